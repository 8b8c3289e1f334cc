/*
 * Binds one row of a roster filter list. The row at model position 0 is highlighted with a marker,
 * accent text color, bold title and tinted background. Every other row gets the normal text color,
 * normal weight and a background chosen by the isLast flag, and all rows share
 * RosterFilterClickListener.INSTANCE as their click listener.
 */
package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.binding.ItemFilterBinding;
import app.chapter.ui.RosterFilterClickListener;
import app.util.TextStyles;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RosterFilterItemBinder extends Lambda implements Function1 {
    public final com.prinelio.teaching.ui.dialog.RosterFilterWindow window;
    /**
     * This flag is fixed per binder instance, so it applies to every row this binder binds, not
     * only the final one.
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
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        boolean last = isLast;
        int index = RosterFilterWindow.DEFAULT_INDEX;
        ItemFilterBinding itemBind = ItemFilterBinding.bind(holder.itemView);
        int position = holder.getModelPosition();
        int visible = 0;
        int isFirst;
        if (position == 0) {
            isFirst = 1;
        } else {
            isFirst = 0;
        }
        // The marker is shown only on the first row, and only when isLast is false. Otherwise
        // INVISIBLE (4) hides it while still reserving its space in the layout.
        itemBind.viewSelected.setVisibility(isFirst == 0 || last ? 4 : visible);
        itemBind.tvItemTitle
                .setTextColor(isFirst != 0 ? holder.getContext().getResources().getColor(2131034598)
                : holder.getContext().getResources().getColor(2131034177));
        TextView tvName = itemBind.tvItemTitle;
        if (isFirst != 0) {
            TextStyles.setBold(tvName);
        } else {
            TextStyles.setNormal(tvName);
        }
        itemBind.root
                .setBackgroundColor(isFirst != 0 ? ColorUtils.setAlphaComponent(holder.getContext().getResources().getColor(2131034598), Math.round(0.1F * 255))
                : holder.getContext().getResources().getColor(!last ? 2131034814 : 2131034275));
        itemBind.root.setOnClickListener(RosterFilterClickListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
