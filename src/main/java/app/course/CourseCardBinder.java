package app.course;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;

import com.csdn.roundview.RoundTextView;
import com.prinelio.teaching.model.ICourseUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one course card. Every child view is looked up on each bind, and a missing one throws with
 * its resource name.
 */
public final class CourseCardBinder extends d8.h_2 implements c8.l_2 {
    public final CourseListFragment2 this$0;

    public CourseCardBinder(CourseListFragment2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @SuppressLint({"SetTextI18n"})
    public final void invoke(q2.e_2.a_2 holder) {
        View itemView = holder.a;
        int id = 2131230894;
        MaterialButton btJoin = (MaterialButton) k_2.N(itemView, 2131230894);
        if (btJoin != null) {
            // The item root must be a MaterialCardView, or this cast throws.
            MaterialCardView card = (MaterialCardView) itemView;
            id = 2131231154;
            ShapeableImageView ivCover = (ShapeableImageView) k_2.N(itemView, 2131231154);
            if (ivCover != null) {
                id = 2131231221;
                // This view is only checked for presence and not otherwise used.
                if ((LinearLayout) k_2.N(itemView, 2131231221) != null) {
                    id = 2131231612;
                    TextView tvClassName = (TextView) k_2.N(itemView, 2131231612);
                    if (tvClassName != null) {
                        id = 2131231666;
                        RoundTextView rtvCourseTag = (RoundTextView) k_2.N(itemView, 2131231666);
                        if (rtvCourseTag != null) {
                            id = 2131231670;
                            TextView tvTypeHint = (TextView) k_2.N(itemView, 2131231670);
                            if (tvTypeHint != null) {
                                id = 2131231705;
                                TextView tvSemester = (TextView) k_2.N(itemView, 2131231705);
                                if (tvSemester != null) {
                                    id = 2131231727;
                                    TextView tvName = (TextView) k_2.N(itemView, 2131231727);
                                    if (tvName != null) {
                                        id = 2131231731;
                                        TextView tvMixType = (TextView) k_2.N(itemView, 2131231731);
                                        if (tvMixType != null) {
                                            ICourseUiModel model = (ICourseUiModel) holder.C();
                                            t9.a_2.a_3 log = t9.a_2.a;
                                            String message = "onBind " + model;
                                            log.a(message);
                                            // Type 2 cards are disabled and hide the join button,
                                            // which is the only view the click handler is attached
                                            // to.
                                            int courseType = this.this$0.getCourseType();
                                            card.setEnabled(courseType != 2);
                                            String className;
                                            // Type 1 shows course name, semester and class name. A
                                            // mix course shows "(type)" in place of the course
                                            // tag; for example, type "A" shows "(A)".
                                            if (this.this$0.getCourseType() == 1) {
                                                tvName.setText(model.getCourseName());
                                                tvMixType.setVisibility(model.isMixCourse() ? 0 : 8);
                                                rtvCourseTag.setVisibility(!model.isMixCourse() ? 0 : 8);
                                                tvMixType.setText("(" + model.getType() + ")");
                                                tvSemester.setText(model.getSemester());
                                                className = model.getClassName();
                                            } else {
                                                tvName.setText(model.getClassName());
                                                className = "";
                                                tvMixType.setText("");
                                                tvSemester.setText("");
                                            }
                                            tvClassName.setText(className);
                                            String url = model.getImgUrl();
                                            q1.d_2 imageLoader = q1.a_2.d(ivCover.getContext());
                                            a2.h_2.a_2 builder = new a2.h_2.a_2(ivCover.getContext());
                                            builder.c_3 = url;
                                            builder.b(ivCover);
                                            // The cover is requested at a fixed 120 by 98 size,
                                            // each value passed through k_2.K.
                                            int width = k_2.K(120);
                                            int height = k_2.K(98);
                                            b2.e_2 size = new b2.e_2(new b2.a_2.a_3(width), new b2.a_2.a_3(height));
                                            builder.K = new b2.c(size);
                                            builder.M = null;
                                            builder.N = null;
                                            builder.O = 0;
                                            imageLoader.b(builder.a());
                                            // The hint and the join button are mutually exclusive:
                                            // type 2 shows only the hint.
                                            tvTypeHint.setVisibility(this.this$0.getCourseType() == 2 ? 0 : 8);
                                            btJoin.setVisibility(this.this$0.getCourseType() == 2 ? 8 : 0);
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
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Object c(Object obj) {
        invoke((q2.e_2.a_2) obj);
        return s7.k_2.a;
    }
}
