package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.j0_2;

import app.chapter.ui.RosterFilterClickListener;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.recycler.e_2;

public final class RosterFilterItemBinder extends Lambda implements Function1 {
    public final com.prinelio.teaching.ui.dialog.RosterFilterWindow window;
    /**
     * Fixed per binder instance, so every row this binder handles gets the same value.
     */
    public final boolean isLast;
    
    public RosterFilterItemBinder(com.prinelio.teaching.ui.dialog.RosterFilterWindow window, boolean isLast) {
        super(1);
        this.window = window;
        this.isLast = isLast;
    }
    
    // The first item is highlighted; the others use the plain or last-row background.
    @java.lang.Override()
    public Object invoke(Object o) {
        e_2.a_2 holder = (e_2.a_2) o;
        boolean last = isLast;
        int index = RosterFilterWindow.DEFAULT_INDEX;
        j0_2 itemBind = j0_2.b(holder.a);
        int position = holder.B();
        int visible = 0;
        int isFirst;
        // Only position 0 counts as first, and only that row is highlighted.
        if (position == 0) {
            isFirst = 1;
        } else {
            isFirst = 0;
        }
        ((View) itemBind.b).setVisibility(isFirst == 0 || last ? 4 : visible);
        ((TextView) itemBind.c_3)
                .setTextColor(isFirst != 0 ? holder.v.getResources().getColor(2131034598)
                : holder.v.getResources().getColor(2131034177));
        TextView tvName = (TextView) itemBind.c_3;
        if (isFirst != 0) {
            CoroutineUtils.setBold(tvName);
        } else {
            CoroutineUtils.setNormal(tvName);
        }
        ((LinearLayout) itemBind.a)
                .setBackgroundColor(isFirst != 0 ? CoroutineUtils.withAlpha(holder.v.getResources().getColor(2131034598), 0.1F)
                : holder.v.getResources().getColor(!last ? 2131034814 : 2131034275));
        ((LinearLayout) itemBind.a).setOnClickListener(RosterFilterClickListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
