/*
 * Binds one StudentModel row into the ProfileHeaderBinding item layout: class name, school and
 * college joined by a hyphen, student name, student number, an avatar loaded with Coil and a
 * gender icon. Unlike StudentItemBinder, it builds the avatar address from the student number
 * through UserHelper.getAvatarUrl instead of reading the model's image field.
 */
package app.course.roster;

import coil.Coil;
import coil.request.ImageRequest;

import android.view.View;
import android.widget.TextView;

import app.binding.ProfileHeaderBinding;
import app.click.UserHelper;

import com.prinelio.teaching.model.StudentModel;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class RosterItemBinder extends Lambda
        implements Function1 {
    public static final RosterItemBinder INSTANCE = new RosterItemBinder();

    public RosterItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String no;
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        // The row model is cast to StudentModel, so any other item type throws ClassCastException.
        StudentModel student = (StudentModel) brvClickEvent.getModel();
        ProfileHeaderBinding itemBinding = ProfileHeaderBinding.bind(brvClickEvent.itemView);
        itemBinding.nameText.setText(student.getAdministrativeClassName());
        ((TextView) itemBinding.moreText).setText(student.getSchoolName() + "-" + student.getCollegeName());
        itemBinding.timeText.setText(student.getName());
        itemBinding.contentText.setText(student.getNo());
        ShapeableImageView headView = (ShapeableImageView) itemBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(headView, "itemBind.ivHead");
        UserHelper helper = UserHelper.INSTANCE;
        no = student.getNo();
        // A null number becomes an empty string only for the avatar address. The number text above
        // is set as given.
        if (no == null) {
            no = "";
        }

        Coil.imageLoader(headView.getContext()).enqueue(new ImageRequest.Builder(headView.getContext()).data(helper.getAvatarUrl(no)).target(headView).build());
        View genderView = itemBinding.avatarView;
        Intrinsics.checkNotNullExpressionValue(genderView, "itemBind.ivGender");
        // The gender icon is hidden when gender is null. Otherwise isFemale picks one of two
        // drawables.
        genderView.setVisibility(student.getGender() == null ? 8 : 0);
        itemBinding.avatarView.setImageResource(student.isFemale() ? 2131165357 : 2131165341);
        return Unit.INSTANCE;
    }
}
