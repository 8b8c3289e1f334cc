/*
 * Handles a tap on a label row in a topic popup's list. It makes the tapped LabelModel the only
 * selected item, redraws the list, passes the model to the popup's onLabelSelected callback and
 * dismisses the popup.
 */
package com.prinelio.teaching.ui.dialog;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.LabelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelClickHandler extends Lambda implements Function2 {
    public final BindingAdapter setup;
    public final com.prinelio.teaching.ui.dialog.BBSTopicPopWindow popWindow;
    
    public LabelClickHandler(BindingAdapter setup, com.prinelio.teaching.ui.dialog.BBSTopicPopWindow popWindow) {
        super(2);
        this.setup = setup;
        this.popWindow = popWindow;
    }
    
    // Selects the clicked label alone, refreshes the list and reports the choice.
    @java.lang.Override()
    public Object invoke(Object o, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        LabelModel model = (LabelModel) holder.getModel();
        // Tapping a row that is already selected returns at once, so the callback does not fire
        // again and the popup stays open.
        if (!model.isSelected()) {
            Iterable models = setup.getModels();
            if (models != null) {
                for (Object item : models) {
                    if (item instanceof LabelModel) {
                        ((LabelModel) item).setSelected(false);
                    }
                }
            }
            model.setSelected(true);
            // A full refresh is used because the previously selected row, wherever it sits in the
            // list, must be redrawn as unselected.
            setup.notifyDataSetChanged();
            popWindow.onLabelSelected.invoke(model);
            popWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}
