/*
 * Shows a centered confirm dialog capped at dp(400) high, whose title, message and button texts
 * are set through setters after the view exists. onViewCreated looks up every child view, builds
 * the binding, makes the title bold and attaches listeners to the close icon, cancel and confirm
 * views. The setters then change texts and visibilities through that binding, and onDestroy clears
 * both the binding and the onConfirm callback.
 */
package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.binding.YesOrNoBinding;
import app.ui.ClickDispatcher;
import app.course.ActionClickListener;
import app.course.ClickHandler;
import app.util.CoroutineUtils;
import app.util.DimensKt;
import app.util.TextStyles;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundRelativeLayout;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centered confirm/cancel popup whose texts are set after creation. Every setter silently does
 * nothing while binding is null.
 */
public final class YesOrNoDialog extends razerdp.basepopup.BasePopupWindow {
    public static final int DEFAULT_INDEX = 0;
    /**
     * These callbacks stay null until a caller assigns them; no code in this class invokes them
     * directly.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;
    /**
     * Built in onViewCreated; the listener wiring there uses it without null checks because it was
     * assigned just before.
     */
    public YesOrNoBinding binding;
    
    public YesOrNoDialog(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
        // Both constructors apply the same layout, center gravity (17) and height cap, so a change
        // to one must be made to the other.
        setContentView(2131427422);
        setPopupGravity(17);
        setMaxHeight(DimensKt.dp(400));
    }
    
    public YesOrNoDialog(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment fragment) {
        super(fragment);
        setContentView(2131427422);
        setPopupGravity(17);
        setMaxHeight(DimensKt.dp(400));
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View contentView) {
        super.onViewCreated(contentView);
        // The variable i holds the ID under lookup, so the final exception names the first view
        // that was missing.
        int i = 2131231134;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(contentView, 2131231134);
        if (ivClose != null) {
            i = 2131231197;
            View line = ViewBindings.findChildViewById(contentView, 2131231197);
            if (line != null) {
                i = 2131231214;
                RoundLinearLayout llButtons = (RoundLinearLayout) ViewBindings.findChildViewById(contentView, 2131231214);
                if (llButtons != null) {
                    i = 2131231355;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(contentView, 2131231355);
                    if (scrollView != null) {
                        i = 2131231610;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(contentView, 2131231610);
                        if (tvCancel != null) {
                            i = 2131231667;
                            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(contentView, 2131231667);
                            if (tvConfirm != null) {
                                i = 2131231726;
                                TextView tvContent = (TextView) ViewBindings.findChildViewById(contentView, 2131231726);
                                if (tvContent != null) {
                                    i = 2131231727;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(contentView, 2131231727);
                                    if (tvTitle != null) {
                                        this.binding = new YesOrNoBinding((RoundRelativeLayout) contentView, ivClose, line,
                                                llButtons, scrollView, tvCancel, tvConfirm, tvContent, tvTitle);
                                        // The title is made bold once here; setTitle later changes
                                        // only its text and visibility.
                                        TextStyles.setBold(tvTitle);
                                        YesOrNoBinding closeBinding = this.binding;
                                        ((AppCompatImageView) closeBinding.ivClose).setOnClickListener(new ActionClickListener(this, 14));
                                        YesOrNoBinding cancelBinding = this.binding;
                                        cancelBinding.tvCancel.setOnClickListener(new ClickDispatcher(this, 14));
                                        YesOrNoBinding confirmBinding = this.binding;
                                        confirmBinding.tvOk.setOnClickListener(new ClickHandler(this, 15));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returns null, so a layout missing any of the eight
        // views fails at creation.
        String resourceName = contentView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    // Sets the title text; a blank title hides the title view.
    public final void setTitle(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        // The text is applied before the blank check, so a blank title is still written and then
        // hidden. For example, "  " sets the text to two spaces and the visibility to GONE.
        YesOrNoBinding current = this.binding;
        TextView view;
        if (current == null) {
            view = null;
        } else {
            view = current.tvTitle;
        }
        if (view != null) {
            view.setText(value);
        }
        // This branch does nothing while the binding is null. A non-blank title does not make a
        // hidden title visible again; use setTitleVisible for that.
        if (view != null && kotlin.text.StringsKt.isBlank(value)) {
            YesOrNoBinding titleBinding = this.binding;
            View tvTitle = titleBinding.tvTitle;
            tvTitle.setVisibility(8);
        }
    }
    
    public final void setConfirmText(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        // Only the text changes; the listener attached in onViewCreated is unaffected.
        YesOrNoBinding current = this.binding;
        TextView view;
        if (current == null) {
            view = null;
        } else {
            view = current.tvOk;
        }
        if (view != null) {
            view.setText(value);
        }
    }
    
    public final void setCancelText(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        YesOrNoBinding current = this.binding;
        TextView view;
        if (current == null) {
            view = null;
        } else {
            view = current.tvCancel;
        }
        if (view != null) {
            view.setText(value);
        }
    }
    
    // Shows or hides the cancel button together with its divider line.
    public final void setButtonsVisible(boolean show) {
        // Each view is read from binding separately, so each step on its own is skipped while the
        // binding is null.
        YesOrNoBinding current = this.binding;
        View lineView = null;
        View cancelView;
        if (current == null) {
            cancelView = null;
        } else {
            cancelView = current.tvCancel;
        }
        int visible = 0;
        if (cancelView != null) {
            // GONE (8) removes the view from layout, unlike INVISIBLE, which would keep its space.
            cancelView.setVisibility(show ? 0 : 8);
        }
        YesOrNoBinding lineBinding = this.binding;
        if (lineBinding != null) {
            lineView = (View) lineBinding.line;
        }
        if (lineView != null) {
            // The condition is written the other way round, but the rule is the same: the line
            // shows exactly when show is true.
            lineView.setVisibility(!show ? 8 : visible);
        }
    }
    
    /**
     * Hiding uses GONE and leaves the listener in place, so a hidden close icon simply cannot be
     * tapped.
     */
    public final void setCloseVisible(boolean show) {
        YesOrNoBinding current = this.binding;
        View view;
        if (current == null) {
            view = null;
        } else {
            view = (AppCompatImageView) current.ivClose;
        }
        if (view != null) {
            view.setVisibility(show ? 0 : 8);
        }
    }
    
    public final void setTitleVisible(boolean show) {
        YesOrNoBinding current = this.binding;
        View view;
        if (current == null) {
            view = null;
        } else {
            view = current.tvTitle;
        }
        if (view != null) {
            view.setVisibility(show ? 0 : 8);
        }
    }
    
    /**
     * Writes the message to the binding's tvTips view. Like the other setters it keeps no copy, so
     * a message set before onViewCreated is lost.
     */
    public final void setMessage(@org.jetbrains.annotations.NotNull()
    java.lang.String value) {
        YesOrNoBinding current = this.binding;
        TextView view;
        if (current == null) {
            view = null;
        } else {
            view = current.tvTips;
        }
        if (view != null) {
            view.setText(value);
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Clearing onConfirm drops the reference to whatever it captured once the popup is torn
        // down.
        onConfirm = null;
    }
}
