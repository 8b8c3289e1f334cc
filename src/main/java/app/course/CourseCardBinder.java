/*
 * Binds one course card in a CourseListFragment2 list. It first looks up every child view the card
 * needs, then fills them from the holder's ICourseUiModel according to the fragment's course type.
 * Type 1 shows the course name, either the mixed-course type or the tag, the semester and the
 * class name. Any other type uses the class name as the title and clears the other texts. Type 2
 * also disables the card, hides the join button and the class row, and shows the type hint.
 * CourseListSetup registers it as the adapter's bind callback.
 */
package app.course;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DimensKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import logging.AppLog;

import net.csdn.roundview.RoundTextView;
import com.prinelio.teaching.model.ICourseUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CourseCardBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Owning fragment; its getCourseType() is read afresh at each step, so every decision in one
     * bind uses the type the fragment reports at that moment.
     */
    public final CourseListFragment2 this$0;

    public CourseCardBinder(CourseListFragment2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    /**
     * All lookups must succeed before any view is touched. The first null lookup leaves id holding
     * that view's ID, and control falls through to the exception after the nested ifs.
     */
    @SuppressLint({"SetTextI18n"})
    public final void invoke(com.drake.brv.BindingAdapter.BindingViewHolder holder) {
        View itemView = holder.itemView;
        // id is reassigned before each lookup so the error message names exactly the view that was
        // absent.
        int id = 2131230894;
        MaterialButton btJoin = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131230894);
        if (btJoin != null) {
            // The item root itself is the card and is cast directly instead of being looked up.
            MaterialCardView card = (MaterialCardView) itemView;
            id = 2131231154;
            ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131231154);
            if (ivCover != null) {
                id = 2131231221;
                // The linear layout is only checked for presence; no reference to it is kept.
                if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131231221) != null) {
                    id = 2131231612;
                    TextView tvClassName = (TextView) ViewBindings.findChildViewById(itemView, 2131231612);
                    if (tvClassName != null) {
                        id = 2131231666;
                        RoundTextView rtvCourseTag = (RoundTextView) ViewBindings.findChildViewById(itemView, 2131231666);
                        if (rtvCourseTag != null) {
                            id = 2131231670;
                            TextView tvTypeHint = (TextView) ViewBindings.findChildViewById(itemView, 2131231670);
                            if (tvTypeHint != null) {
                                id = 2131231705;
                                TextView tvSemester = (TextView) ViewBindings.findChildViewById(itemView, 2131231705);
                                if (tvSemester != null) {
                                    id = 2131231727;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(itemView, 2131231727);
                                    if (tvName != null) {
                                        id = 2131231731;
                                        TextView tvMixType = (TextView) ViewBindings.findChildViewById(itemView, 2131231731);
                                        if (tvMixType != null) {
                                            // The holder's model must implement ICourseUiModel,
                                            // otherwise this cast throws ClassCastException.
                                            ICourseUiModel model = (ICourseUiModel) holder.getModel();
                                            String message = "onBind " + model;
                                            AppLog.INSTANCE.log(message);
                                            int courseType = this.this$0.getCourseType();
                                            // Only type 2 cards are disabled; types 1 and any
                                            // other value stay enabled.
                                            card.setEnabled(courseType != 2);
                                            String className;
                                            if (this.this$0.getCourseType() == 1) {
                                                tvName.setText(model.getCourseName());
                                                // Exactly one of the mixed-type text and the course
                                                // tag is visible: a mixed course shows the type, any
                                                // other course shows the tag.
                                                tvMixType.setVisibility(model.isMixCourse() ? 0 : 8);
                                                rtvCourseTag.setVisibility(!model.isMixCourse() ? 0 : 8);
                                                // The type is wrapped in parentheses, so a type "A"
                                                // shows as "(A)"; it is set even when the view is
                                                // hidden.
                                                tvMixType.setText("(" + model.getType() + ")");
                                                tvSemester.setText(model.getSemester());
                                                className = model.getClassName();
                                            } else {
                                                tvName.setText(model.getClassName());
                                                // The non-type-1 branch blanks these texts so a
                                                // reused card keeps no text left over from an
                                                // earlier bind.
                                                className = "";
                                                tvMixType.setText("");
                                                tvSemester.setText("");
                                            }
                                            tvClassName.setText(className);
                                            String url = model.getImgUrl();
                                            // Coil enqueues the request and sets the cover
                                            // asynchronously, so the image can appear after this
                                            // method returns.
                                            ImageLoader imageLoader = Coil.imageLoader(ivCover.getContext());
                                            ImageRequest.Builder builder = new ImageRequest.Builder(ivCover.getContext());
                                            builder.data(url);
                                            builder.target(ivCover);
                                            // The cover is requested at a fixed 120 by 98 dp size.
                                            int width = DimensKt.dp(120);
                                            int height = DimensKt.dp(98);
                                            builder.size(width, height);
                                            imageLoader.enqueue(builder.build());
                                            // The type hint and the join button are mutually
                                            // exclusive: for type 2 the hint shows and the button
                                            // is gone, for any other type the reverse.
                                            tvTypeHint.setVisibility(this.this$0.getCourseType() == 2 ? 0 : 8);
                                            btJoin.setVisibility(this.this$0.getCourseType() == 2 ? 8 : 0);
                                            // Type 2 has no class name, so its class row is hidden too.
                                            ((View) tvClassName.getParent()).setVisibility(this.this$0.getCourseType() == 2 ? 8 : 0);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric ID into a
        // readable one for the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Object invoke(Object obj) {
        invoke((com.drake.brv.BindingAdapter.BindingViewHolder) obj);
        return kotlin.Unit.INSTANCE;
    }
}
