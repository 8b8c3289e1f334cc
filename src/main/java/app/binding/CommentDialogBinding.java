/*
 * Holds the views of a rounded comment dialog: a text input, a close icon, a divider and a button
 * row with cancel and OK. The constructor stores what it is given without any lookup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;

/**
 * Views of layout dialog_teacher_comment, named by their ids.
 */
public final class CommentDialogBinding {
    public final RoundRelativeLayout root;
    public final AppCompatEditText et;
    public final AppCompatImageView ivClose;
    public final View line;
    public final RoundLinearLayout llBtn;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;

    /**
     * tvCancel, tvOk and tvTitle are adjacent TextView parameters; passing them out of order still
     * compiles.
     */
    public CommentDialogBinding(RoundRelativeLayout root, AppCompatEditText et, AppCompatImageView ivClose,
            View line, RoundLinearLayout llBtn, TextView tvCancel, TextView tvOk, TextView tvTitle) {
        this.root = root;
        this.et = et;
        this.ivClose = ivClose;
        this.line = line;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
