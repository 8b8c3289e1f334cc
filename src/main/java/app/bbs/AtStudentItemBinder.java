/*
 * Binds one student row. It looks up the checkbox, the avatar image and two text views inside the
 * item view, then fills them from the row's AtStudentModel. The class keeps no state, so one
 * shared INSTANCE serves every row. If any of the four views is absent, it throws an exception
 * naming that view's resource.
 */
package app.bbs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.repository.network.XinWeiApi;
import com.google.android.material.imageview.ShapeableImageView;
import com.drake.brv.BindingAdapter;
import app.util.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentItemBinder extends Lambda implements Function1 {
    public static final AtStudentItemBinder INSTANCE = new AtStudentItemBinder();

    public AtStudentItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        View itemView = holder.itemView;
        // missingId always holds the id of the view currently being looked up. When a lookup
        // returns null, the exception at the end therefore names that view.
        int missingId = 2131230924;
        CheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(itemView, 2131230924);
        if (checkBox != null) {
            missingId = 2131231151;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131231151);
            if (shapeableImageView != null) {
                missingId = 2131231656;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131231656);
                if (textView != null) {
                    missingId = 2131231660;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, 2131231660);
                    if (textView2 != null) {
                        LinearLayout linearLayout = (LinearLayout) itemView;
                        AtStudentModel atStudentModel = (AtStudentModel) holder.getModel();
                        // The avatar URL is not stored in the model. It is built from the login id
                        // through XinWeiApi.
                        ViewHelpers.loadImage(shapeableImageView, XinWeiApi.INSTANCE.getPhotoUrl(atStudentModel.getLoginId()));
                        textView.setText(atStudentModel.getTrueName());
                        String userNumber = atStudentModel.getUserNumber();
                        // The user number may be null. In that case it is replaced by an empty
                        // string before display.
                        if (userNumber == null) {
                            userNumber = "";
                        }
                        textView2.setText(userNumber);
                        // The checkbox mirrors the model's check flag, which
                        // AtStudentCheckClickHandler flips. A recycled row therefore shows the
                        // current state.
                        checkBox.setChecked(atStudentModel.getCheck());
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null. getResourceName turns
        // missingId into the full resource name for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
