/*
 * Holds the views of a rounded yes/no dialog: title, tips text inside a NestedScrollView, close
 * icon, divider and a cancel/OK button row, all stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;

/**
 * Views of layout dialog_yes_or_no, named by their ids.
 */
public final class YesOrNoBinding {
    public final RoundRelativeLayout root;
    public final AppCompatImageView ivClose;
    public final View line;
    public final RoundLinearLayout llBtn;
    public final NestedScrollView nsv;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTips;
    public final TextView tvTitle;

    /**
     * tvCancel, tvOk, tvTips and tvTitle are four adjacent TextView parameters, so the call's
     * order alone decides which field holds which view.
     */
    public YesOrNoBinding(RoundRelativeLayout root, AppCompatImageView ivClose, View line,
            RoundLinearLayout llBtn, NestedScrollView nsv, TextView tvCancel, TextView tvOk,
            TextView tvTips, TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.line = line;
        this.llBtn = llBtn;
        this.nsv = nsv;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
