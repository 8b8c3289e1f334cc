/*
 * Binds one label row. It builds the row's view binding from the holder's item view, and the
 * LabelModel's selected flag drives the marker, the bold or normal title and the root's selected
 * state. The title shows the label name, and one stateless INSTANCE is exposed for reuse.
 */
package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ItemBbsTopicBinding;
import app.util.CoroutineUtils;
import app.util.TextStyles;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.LabelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelItemBinder extends Lambda implements Function1 {
    public static final LabelItemBinder INSTANCE = new LabelItemBinder();
    
    public LabelItemBinder() {
        super(1);
    }
    
    @java.lang.Override()
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        ItemBbsTopicBinding itemBind = ItemBbsTopicBinding.bind(holder.itemView);
        LabelModel model = (LabelModel) holder.getModel();
        // Selected rows show the marker as VISIBLE (0) with a bold title. Other rows set it to
        // GONE (8), so it takes no space in the layout.
        if (model.isSelected()) {
            ((View) itemBind.viewSelected).setVisibility(0);
            TextView tvTitle = (TextView) itemBind.tvTitle;
            TextStyles.setBold(tvTitle);
        } else {
            ((View) itemBind.viewSelected).setVisibility(8);
            TextView tvTitle = (TextView) itemBind.tvTitle;
            TextStyles.setNormal(tvTitle);
        }
        ((RelativeLayout) itemBind.root).setSelected(model.isSelected());
        ((TextView) itemBind.tvTitle).setText(model.getLabelName());
        return Unit.INSTANCE;
    }
}
