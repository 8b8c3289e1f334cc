package com.prinelio.teaching.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.LabelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * Topic filter of the forum square: a list of labels under the filter bar. A tap selects one label
 * and reports it to onLabelSelected; the host fills the list.
 */
public final class BBSTopicPopWindow extends BasePopupWindow {
    public final Function1<LabelModel, Unit> onLabelSelected;

    @SuppressWarnings("unchecked")
    public BBSTopicPopWindow(Context context, Function1<? super LabelModel, Unit> onLabelSelected) {
        super(context);
        this.onLabelSelected = (Function1<LabelModel, Unit>) onLabelSelected;
        setContentView(R.layout.pop_bbs_topic);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        RecyclerUtilsKt.linear(rv);
        RecyclerUtilsKt.setup(rv, (adapter, recyclerView) -> {
            adapter.getTypePool().put(LabelModel.class, (model, position) -> R.layout.item_bbs_topic);
            adapter.onBind(LabelItemBinder.INSTANCE);
            adapter.onClick(new int[]{R.id.item}, new LabelClickHandler(adapter, this));
            return Unit.INSTANCE;
        });
    }
}
