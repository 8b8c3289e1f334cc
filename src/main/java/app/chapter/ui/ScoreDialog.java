/*
 * Binds a CustomDialog layout that asks for a score value and shows a prompt with the given count
 * highlighted. onBind checks each required child view and wraps them in a DatePickerStyle binding.
 * It then fills the prompt, wires the close, textOk and title clicks, and posts a PopupRunnable
 * 300 ms later. This class never reads the input field; the title listener gets the binding and
 * onScoreSelected.
 */
package app.chapter.ui;

import androidx.viewbinding.ViewBindings;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;
import com.prinelio.teaching.R;
import com.kongzue.dialogx.interfaces.OnBindView;



import app.binding.DatePickerStyle;

import app.course.ClickHandler;

import app.ui.questionnaire.PopupRunnable;

import com.kongzue.dialogx.dialogs.CustomDialog;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScoreDialog extends OnBindView {
    /**
     * The number shown in the prompt; it is only formatted, never range-checked.
     */
    public final int score;

    public final Function1<Integer, Unit> onScoreSelected;

    public ScoreDialog(int i, Function1<? super Integer, Unit> selectionCallback) {
        // Layout resource id handed to OnBindView, which picks the view tree passed to onBind.
        super(2131427416);

        this.score = i;

        this.onScoreSelected = (Function1<Integer, Unit>) selectionCallback;
    }

    @Override
    public void onBind(Object obj, View view) {

        // The raw OnBindView type delivers the dialog as Object, so a value that is not a
        // CustomDialog fails this cast.
        CustomDialog confirmDialog = (CustomDialog) obj;

        Intrinsics.checkNotNullParameter(view, "v");

        // id of the first required view that is missing
        int i = 2131231045;
        AppCompatEditText viewN = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131231045);

        if (viewN != null) {

            i = R.id.iv_eq_close;
            ImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_eq_close);

            if (imageView != null) {

                i = R.id.ll_eq_action;
                RoundLinearLayout roundLinearLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_eq_action);

                if (roundLinearLayout != null) {

                    i = R.id.textOk;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textOk);

                    if (textView != null) {

                        i = R.id.textViewTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);

                        if (textView2 != null) {

                            i = R.id.tv_option_selected;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_option_selected);

                            if (textView3 != null) {

                                i = R.id.tv_use_template;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_use_template);

                                if (textView4 != null) {

                                    DatePickerStyle datePickerStyle = new DatePickerStyle((RoundRelativeLayout) view, viewN, imageView, roundLinearLayout, textView, textView2, textView3, textView4);
                                    // tv_use_template is shown selected and bold from the start.
                                    textView4.setSelected(true);
                textView4.getPaint().setFakeBoldText(true);
                                    int scoreValue = this.score;

                                    // The prompt is built in three appends, and the span covers
                                    // only the number; for example, the prefix is 4 characters, so
                                    // score 12 is spanned from index 4 to 6.
                                    SpannableStringBuilder spannableStringBuilderR = new SpannableStringBuilder().append("当前选中");
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(view.getResources().getColor(R.color.main_color));

                                    int length = spannableStringBuilderR.length();

                                    spannableStringBuilderR.append((CharSequence) String.valueOf(scoreValue));
                                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text
                                    // inserted at the start of the number would take the color but
                                    // text at its end would not.
                                    spannableStringBuilderR.setSpan(foregroundColorSpan, length, spannableStringBuilderR.length(), 17);
                                    spannableStringBuilderR.append((CharSequence) "题，请输入分值");

                                    // SpannedString copies the builder's text and span into an
                                    // immutable value for the view.
                                    textView3.setText(new SpannedString(spannableStringBuilderR));

                                    imageView.setOnClickListener(new ClickHandler(confirmDialog, 13));

                                    // ActionClickListener with kind 0 dismisses the dialog on
                                    // textOk taps.
                                    textView.setOnClickListener(new ActionClickListener(confirmDialog, 0));
                                    textView2.setOnClickListener(new app.bbs.ActionClickListener(datePickerStyle, onScoreSelected, confirmDialog, 2));
                                    // The runnable is posted on the root view with a 300 ms delay,
                                    // so it runs on the main thread after onBind returns.
                                    view.postDelayed(new PopupRunnable(datePickerStyle, 1), 300L);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
