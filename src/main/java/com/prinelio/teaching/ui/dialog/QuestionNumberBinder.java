/*
 * Binds one question-number cell in a question picker popup. It marks the cell selected when its
 * layout position equals the popup's selectedIndex, shows that position as a 1-based number, and
 * attaches a NoticeActionListener built from the popup, the holder and the adapter. The highlight
 * is read from the popup at bind time, so cells must be rebound after selectedIndex changes for
 * the highlight to move.
 */
package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.drake.brv.BindingAdapter;

import app.notice.NoticeActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuestionNumberBinder extends Lambda implements Function1 {
    public final com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow popWindow;
    public final BindingAdapter setup;
    
    public QuestionNumberBinder(com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow popWindow, BindingAdapter setup) {
        super(1);
        this.popWindow = popWindow;
        this.setup = setup;
    }
    
    // Shows the 1-based question number and marks the currently selected question.
    @java.lang.Override()
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        // The row is selected only when popWindow.selectedIndex equals its position.
        holder.itemView.setSelected(popWindow.selectedIndex == holder.getLayoutPosition());
        View itemView = holder.itemView;
        TextView tvNumber = (TextView) ViewBindings.findChildViewById(itemView, 2131231678);
        // A missing number view fails at once with a NullPointerException that names the resource,
        // instead of failing later on setText.
        if (tvNumber == null) {
            String resourceName = itemView.getResources().getResourceName(2131231678);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) itemView;
        // Shows the position + 1; e.g. 0 displays "1".
        tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        View clickView = holder.itemView;
        SelectQuestionPopWindow window = popWindow;
        BindingAdapter adapter = setup;
        // Each bind sets a new listener, replacing the one left from the holder's previous
        // position.
        clickView.setOnClickListener(new NoticeActionListener(window, holder, adapter, 1));
        return Unit.INSTANCE;
    }
}
