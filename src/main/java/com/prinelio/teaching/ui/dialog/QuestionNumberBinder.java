package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.notice.NoticeActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.recycler.e_2;

public final class QuestionNumberBinder extends Lambda implements Function1 {
    public final com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow popWindow;
    public final e_2 setup;
    
    public QuestionNumberBinder(com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow popWindow, e_2 setup) {
        super(1);
        this.popWindow = popWindow;
        this.setup = setup;
    }
    
    // Shows the 1-based question number and marks the currently selected question.
    @java.lang.Override()
    public Object invoke(Object o) {
        RecyclerView.b0_2 holder = (e_2.a_2) o;
        // The row is selected only when popWindow.selectedIndex equals holder.g().
        holder.a.setSelected(popWindow.selectedIndex == holder.g());
        View itemView = holder.a;
        // Throws NullPointerException naming the resource if the item layout lacks this view.
        TextView tvNumber = (TextView) k_2.N(itemView, 2131231678);
        if (tvNumber == null) {
            String resourceName = itemView.getResources().getResourceName(2131231678);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) itemView;
        // Shows holder.g() + 1; e.g. 0 displays "1".
        tvNumber.setText(String.valueOf(holder.g() + 1));
        View clickView = holder.a;
        SelectQuestionPopWindow window = popWindow;
        e_2 adapter = setup;
        // A new listener is set on every bind, so it always holds the current holder and setup
        // rather than those of an earlier bind.
        clickView.setOnClickListener(new NoticeActionListener(window, holder, adapter, 1));
        return Unit.INSTANCE;
    }
}
