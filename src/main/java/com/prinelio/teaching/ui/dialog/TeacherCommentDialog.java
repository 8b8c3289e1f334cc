/*
 * Shows a centered comment-entry popup that neither the back key nor an outside tap can dismiss.
 * onViewCreated looks up each child view, builds the binding, filters and prefills the edit box
 * with the given comment, and keeps the title counter in step with the text length. It also wires
 * the close, cancel and confirm views to listeners that receive the input method manager.
 * updateCounter reads binding, so it only changes the title between onViewCreated and onDestroy.
 */
package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.bbs.PostTabClickListener;
import app.bbs.ViewClickListener;
import app.binding.CommentDialogBinding;
import app.chapter.ui.ShowKeyboardTask;
import app.click.AppContextHolder;
import app.click.ForbiddenCharFilter;
import app.util.DimensKt;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;

import razerdp.basepopup.BasePopupWindow;

public final class TeacherCommentDialog extends BasePopupWindow {
    public static final int DEFAULT_INDEX = 0;
    /**
     * This is null until onViewCreated finds every view, and null again after onDestroy; every
     * later read checks it for null.
     */
    public CommentDialogBinding binding;
    public final java.lang.String comment;
    /**
     * The callback is stored as passed; the cast only narrows the wildcard generic type and wraps
     * nothing.
     */
    public final kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onCommentSubmit;
    
    public TeacherCommentDialog(@org.jetbrains.annotations.NotNull()
    android.content.Context context, java.lang.String comment,
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onCommentSubmit) {
        super(context);
        this.comment = comment;
        this.onCommentSubmit = (kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) onCommentSubmit;
        // The layout must contain every child view that onViewCreated looks up, or view creation
        // throws.
        setContentView(2131427420);
        setPopupGravity(17);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        // The popup adapts to the soft keyboard, with a vertical offset of dp(-20) applied to that
        // adjustment.
        setKeyboardAdaptive(true);
        setKeyboardOffsetY(DimensKt.dp(-20));
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View contentView) {
        super.onViewCreated(contentView);
        // The variable i holds the ID currently being looked up, so the exception at the end names
        // the first view that was missing.
        int i = 2131231027;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(contentView, 2131231027);
        if (editText != null) {
            i = 2131231134;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(contentView, 2131231134);
            if (ivClose != null) {
                i = 2131231197;
                View line = ViewBindings.findChildViewById(contentView, 2131231197);
                if (line != null) {
                    i = 2131231214;
                    RoundLinearLayout llButtons = (RoundLinearLayout) ViewBindings.findChildViewById(contentView,
                            2131231214);
                    if (llButtons != null) {
                        i = 2131231610;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(contentView, 2131231610);
                        if (tvCancel != null) {
                            i = 2131231667;
                            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(contentView, 2131231667);
                            if (tvConfirm != null) {
                                i = 2131231727;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(contentView, 2131231727);
                                if (tvTitle != null) {
                                    this.binding = new CommentDialogBinding((RoundRelativeLayout) contentView, editText,
                                            ivClose, line, llButtons, tvCancel, tvConfirm, tvTitle);
                                    editText.setFilters(new android.text.InputFilter[]{new ForbiddenCharFilter()});
                                    CommentDialogBinding textBinding = this.binding;
                                    if (textBinding != null) {
                                        EditText etContent = textBinding.et;
                                        if (etContent != null) {
                                            // The input filters above apply to this initial text.
                                            etContent.setText(comment);
                                        }
                                    }
                                    CommentDialogBinding selectionBinding = this.binding;
                                    if (selectionBinding != null) {
                                        EditText etContent = selectionBinding.et;
                                        if (etContent != null) {
                                            // Puts the cursor after the prefilled text so that
                                            // typing appends to it.
                                            etContent.setSelection(etContent.length());
                                        }
                                    }
                                    // This runs once before the watcher is attached, so the title
                                    // shows the prefilled length at once. For example, a
                                    // 12-character comment shows 12 in the counter before any
                                    // edit.
                                    updateCounter();
                                    CommentDialogBinding watcherBinding = this.binding;
                                    if (watcherBinding != null) {
                                        TextView etContent = watcherBinding.et;
                                        if (etContent != null) {
                                            // Only afterTextChanged does work, recomputing the
                                            // counter after every edit; the other two callbacks
                                            // are empty.
                                            etContent.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void afterTextChanged(Editable editable) {
                                                    TeacherCommentDialog dialog = TeacherCommentDialog.this;
                                                    int index = TeacherCommentDialog.DEFAULT_INDEX;
                                                    dialog.updateCounter();
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                        int after) {}

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before,
                                                        int count) {}
                                            });
                                        }
                                    }
                                    // The manager comes from the app-wide context in
                                    // AppContextHolder, not from the popup's context. It is shared
                                    // by the delayed task and all three button listeners.
                                    InputMethodManager manager = ContextCompat.getSystemService(AppContextHolder.INSTANCE.getContext(),
                                            InputMethodManager.class);
                                    // The task is posted on the content view 300 ms later, so it
                                    // runs after onViewCreated has returned rather than during it.
                                    contentView.postDelayed(new ShowKeyboardTask(this, manager), 300L);
                                    CommentDialogBinding closeBinding = this.binding;
                                    if (closeBinding != null) {
                                        ImageView closeView = closeBinding.ivClose;
                                        if (closeView != null) {
                                            // Close and cancel get listeners of the same type
                                            // built from the same arguments (manager, this, 9), so
                                            // both behave the same way.
                                            closeView.setOnClickListener(new PostTabClickListener(manager, this, 9));
                                        }
                                    }
                                    CommentDialogBinding confirmBinding = this.binding;
                                    if (confirmBinding != null) {
                                        TextView confirmView = confirmBinding.tvOk;
                                        if (confirmView != null) {
                                            // Confirm uses a different listener type with its own
                                            // argument order (this, manager, 8).
                                            confirmView.setOnClickListener(new ViewClickListener(this, manager, 8));
                                        }
                                    }
                                    CommentDialogBinding cancelBinding = this.binding;
                                    if (cancelBinding != null) {
                                        TextView cancelView = cancelBinding.tvCancel;
                                        if (cancelView != null) {
                                            cancelView.setOnClickListener(new PostTabClickListener(manager, this, 9));
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message names resource i.
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Rewrites the title as a fixed prefix, the current text length and "/100"; for example, 37
     * characters shows 37/100. A missing binding, edit box or text counts as length 0, and a
     * missing title view skips the update.
     */
    public final void updateCounter() {
        CommentDialogBinding current = this.binding;
        int length = 0;
        if (current != null) {
            AppCompatEditText etContent = current.et;
            if (etContent != null) {
                Editable text = etContent.getText();
                if (text != null) {
                    length = text.length();
                }
            }
        }
        CommentDialogBinding titleBinding = this.binding;
        TextView view;
        if (titleBinding == null) {
            view = null;
        } else {
            view = (TextView) titleBinding.tvTitle;
        }
        if (view != null) {
            // This method only reports the length; it does not enforce the 100 shown in the title.
            view.setText("\u8bf7\u8f93\u5165\u8bc4\u8bed\uff08" + length + "/100\uff09");
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding after teardown makes updateCounter, including any watcher call that
        // arrives late, leave the views untouched.
        binding = null;
    }
}
