/*
 * Fills one homework row each time the BRV BindingAdapter binds it, acting as the onBind block
 * that SetupAdapterLambda installs. It first resolves every required child of the item view in a
 * fixed order. The first lookup that fails records its id, and the method then throws a
 * NullPointerException naming that view. When all views are found, it copies the HomeworkModel's
 * subject, title, type, date, status icon and pending audit count into them and sets visibility
 * from the model's flags. The fragment is held only for its resources, which supply the subject
 * tag's text colors.
 */
package app.homework;

import com.drake.brv.BindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import net.csdn.roundview.RoundConstraintLayout;
import net.csdn.roundview.RoundLinearLayout;
import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.widget.SlideLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Typeface;

public final class BindHomeworkLambda extends Lambda implements Function1 {
    /**
     * Read only through getResources() to pick the subject tag's text color.
     */
    public final HomeworkListFragment fragment;

    public BindHomeworkLambda(HomeworkListFragment fragment) {
        // Arity 1 for the Kotlin Lambda base: the single argument is the view holder receiver.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        // SetupAdapterLambda maps HomeworkModel to this row layout; a holder carrying any other
        // model type fails this cast with ClassCastException.
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.getModel();
        View view = brvClickEvent.itemView;
        // View id reported when a required child view is missing
        int root = 2131231118;
        // Each lookup runs only after the previous one succeeded, so a missing view stops the
        // search there; findChildViewById searches the item view's descendants.
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, 2131231118);
        if (roundConstraintLayout != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231153);
            if (appCompatImageView != null) {
                RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, 2131231258);
                if (roundLinearLayout != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231261);
                    if (linearLayout != null) {
                        SwipeLayout swipeLayout = (SwipeLayout) ViewBindings.findChildViewById(view, 2131231533);
                        if (swipeLayout != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231626);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231630);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231653);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231692);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231718);
                                            if (textView5 != null) {
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231719);
                                                if (textView6 != null) {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                                                    if (textView7 != null) {
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131231731);
                                                        if (textView8 != null) {
                                                            // The item view itself must be a SlideLayout, or
                                                            // this cast throws ClassCastException.
                                                            SlideLayout slideLayout = (SlideLayout) view;
                                                            textView3.setText(homeworkModel.getSubjectTypeStr());
                                                            // areEqual is null-safe, so a null subject type
                                                            // takes the else branch; SubjectTypeClickLambda
                                                            // applies the same "0" test when deciding whether to
                                                            // load detail.
                                                            if (Intrinsics.areEqual(homeworkModel.getSubjectType(), "0")) {
                                                                textView3.setTextColor(this.fragment.getResources().getColor(2131034806));
                                                                textView3.setBackgroundResource(2131165295);
                                                            } else {
                                                                textView3.setTextColor(this.fragment.getResources().getColor(2131034178));
                                                                textView3.setBackgroundResource(2131165296);
                                                            }
                                                            textView7.setText(homeworkModel.getTitle());
                                                            textView8.setText(homeworkModel.getTypeStr());
                                                            textView.setText(homeworkModel.getDateStr());
                                                            // A status of -1 hides the icon as INVISIBLE (4),
                                                            // keeping its space; any other status is used
                                                            // directly as a drawable resource id and shown as
                                                            // VISIBLE (0).
                                                            if (homeworkModel.getStatus() == -1) {
                                                                appCompatImageView.setVisibility(4);
                                                            } else {
                                                                appCompatImageView.setImageResource(homeworkModel.getStatus());
                                                                appCompatImageView.setVisibility(0);
                                                            }
                                                            // Non-question-bank homework hides textView2, the
                                                            // view SetupAdapterLambda wires to EditClickLambda,
                                                            // as GONE (8), so it takes no space.
                                                            textView2.setVisibility(homeworkModel.isQuestionBankHomework() ? 0 : 8);
                                                            // The count is turned into text first because an int
                                                            // passed straight to setText would be read as a
                                                            // string resource id; a count of 3 shows as "3".
                                                            textView6.setText(String.valueOf(homeworkModel.getWaitAuditCount()));
                                                            textView7.setTypeface(null, Typeface.BOLD);
                                                            // Each visibility is set in both directions because
                                                            // holders are recycled: a row that was invalid would
                                                            // otherwise leave these views hidden for the next
                                                            // model bound to it. linearLayout is the view
                                                            // ReviewClickLambda handles.
                                                            textView5.setVisibility(homeworkModel.isInvalid() ? 4 : 0);
                                                            textView6.setVisibility(homeworkModel.isInvalid() ? 4 : 0);
                                                            linearLayout.setVisibility(homeworkModel.isInvalid() ? 4 : 0);
                                                            // Only this fully resolved path returns; every other
                                                            // path falls through to the throw.
                                                            return Unit.INSTANCE;
                                                        }
                                                        // This assignment and each else below record the id
                                                        // whose lookup returned null, so the message names
                                                        // the first missing view in lookup order.
                                                        root = 2131231731;
                                                    } else {
                                                        root = 2131231727;
                                                    }
                                                } else {
                                                    root = 2131231719;
                                                }
                                            } else {
                                                root = 2131231718;
                                            }
                                        } else {
                                            root = 2131231692;
                                        }
                                    } else {
                                        root = 2131231653;
                                    }
                                } else {
                                    root = 2131231630;
                                }
                            } else {
                                root = 2131231626;
                            }
                        } else {
                            root = 2131231533;
                        }
                    } else {
                        root = 2131231261;
                    }
                } else {
                    root = 2131231258;
                }
            } else {
                root = 2131231153;
            }
        }
        // getResourceName turns the recorded id into its package:type/entry form for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(root)));
    }
}
