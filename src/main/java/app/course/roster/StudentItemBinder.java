/*
 * Binds one StudentModel row into the ProfileHeaderBinding item layout: class name, school and
 * college joined by a hyphen, name, number, a Coil-loaded avatar and a gender icon.
 * StudentListSetup installs this binder, and ClassDetailFragment sets up its roster list with that
 * setup.
 */
package app.course.roster;

import coil.Coil;
import coil.request.ImageRequest;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileHeaderBinding;

import com.prinelio.teaching.model.StudentModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class StudentItemBinder extends Lambda
        implements Function1 {
    public static final StudentItemBinder INSTANCE = new StudentItemBinder();

    public StudentItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        // The row model is cast to StudentModel, so any other item type throws ClassCastException.
        StudentModel studentModel = (StudentModel) brvClickEvent.getModel();
        ProfileHeaderBinding profileHeaderBinding = ProfileHeaderBinding.bind(brvClickEvent.itemView);
        profileHeaderBinding.nameText.setText(studentModel.getAdministrativeClassName());
        ((TextView) profileHeaderBinding.moreText).setText(studentModel.getSchoolName() + "-" + studentModel.getCollegeName());
        profileHeaderBinding.timeText.setText(studentModel.getName());
        profileHeaderBinding.contentText.setText(studentModel.getNo());
        ShapeableImageView imageView = (ShapeableImageView) profileHeaderBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "itemBind.ivHead");
        // getHeadImage is passed to the image request as it is, with no substitution for null.
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(studentModel.getHeadImage()).target(imageView).build());
        View imageView2 = profileHeaderBinding.avatarView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "itemBind.ivGender");
        // The gender icon is hidden when gender is null. Otherwise isFemale picks one of two
        // drawables.
        imageView2.setVisibility(studentModel.getGender() == null ? 8 : 0);
        profileHeaderBinding.avatarView.setImageResource(studentModel.isFemale() ? 2131165357 : 2131165341);
        return Unit.INSTANCE;
    }
}
