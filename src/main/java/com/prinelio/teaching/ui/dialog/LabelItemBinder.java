package com.prinelio.teaching.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.label.FragmentMessageBinding;
import app.util.CoroutineUtils;

import com.prinelio.teaching.model.LabelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.recycler.e_2;

/**
 * Stateless, so one shared INSTANCE serves every label row.
 */
public final class LabelItemBinder extends Lambda implements Function1 {
    public static final LabelItemBinder INSTANCE = new LabelItemBinder();
    
    public LabelItemBinder() {
        super(1);
    }
    
    @java.lang.Override()
    public Object invoke(Object o) {
        e_2.a_2 holder = (e_2.a_2) o;
        FragmentMessageBinding itemBind = FragmentMessageBinding.bind(holder.a);
        // Cast assumes every row in this list carries a LabelModel; any other type throws
        // ClassCastException.
        LabelModel model = (LabelModel) holder.C();
        if (model.isSelected()) {
            ((View) itemBind.indicator).setVisibility(0);
            TextView tvTitle = (TextView) itemBind.tvTitle;
            CoroutineUtils.setBold(tvTitle);
        } else {
            ((View) itemBind.indicator).setVisibility(8);
            TextView tvTitle = (TextView) itemBind.tvTitle;
            CoroutineUtils.setNormal(tvTitle);
        }
        ((RelativeLayout) itemBind.rootView).setSelected(model.isSelected());
        ((TextView) itemBind.tvTitle).setText(model.getLabelName());
        return Unit.INSTANCE;
    }
}
