/*
 * Binds a confirm dialog asking whether to remove the currently selected questions. It finds the
 * required child views, styles the title and builds the message with the selected count in a
 * resource color. It then attaches click listeners to an image view and two text views, and the
 * listener on the confirm text also receives onDelete together with the dialog. A missing child
 * view aborts binding with an exception naming it.
 */
package app.chapter.ui;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.bbs.ViewClickListener;

import com.kongzue.dialogx.dialogs.CustomDialog;

import app.ext.TextViewExt;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;
import com.kongzue.dialogx.interfaces.OnBindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCountBinder extends OnBindView {

    /**
     * Count inserted into the message as decimal digits.
     */
    public final int selectedCount;

    public final Function0<Unit> onDelete;

    /**
     * Hands OnBindView the fixed layout resource id it inflates before onBind runs.
     */
    public SelectedCountBinder(int i, Function0<Unit> function0) {
        super(2131427417);
        this.selectedCount = i;
        this.onDelete = function0;
    }

    @Override
    public void onBind(Object obj, View view) {
        CustomDialog confirmDialog = (CustomDialog) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        // i follows each lookup so the exception at the end names the view that failed.
        int i = 2131231134;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231134);
        if (appCompatImageView != null) {
            i = 2131231214;
            // This view is only checked for presence; it is not used afterwards.
            if ((RoundLinearLayout) ViewBindings.findChildViewById(view, 2131231214) != null) {
                i = 2131231610;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231610);
                if (textView4 != null) {
                    i = 2131231667;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231667);
                    if (textView5 != null) {
                        i = 2131231726;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231726);
                        if (textView6 != null) {
                            i = 2131231727;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                            if (textView7 != null) {
                                RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) view;
                                if (confirmDialog != null) {
                                    
                                    
                                }
                                TextViewExt.applyTitleStyle(textView7);
                                int i4 = this.selectedCount;
                                // The message is assembled as prefix, colored count, then suffix.
                                SpannableStringBuilder g = new SpannableStringBuilder();
                                g.append("当前选中");
                                int color = view.getResources().getColor(2131034598);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                // Start of the count span. For a count of 12 after the
                                // four-character prefix, the span runs from 4 to 6 and covers just
                                // the two digits.
                                int length = g.length();
                                g.append(String.valueOf(i4));
                                g.setSpan(foregroundColorSpan, length, g.length(), 17);
                                g.append("题，是否确定移除题目");
                                textView6.setText(new SpannedString(g));
                                appCompatImageView.setOnClickListener(new ActionClickListener(confirmDialog, 1));
                                textView4.setOnClickListener(new ActionClickListener(confirmDialog, 12));
                                Function0<Unit> function0 = this.onDelete;
                                // The confirm text's listener carries onDelete together with the
                                // dialog.
                                textView5.setOnClickListener(new ViewClickListener(function0, confirmDialog, 7));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; i still holds that view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
