package dialog.linkage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Handles selection of a child item in the [TabSelectorDialog].
 * This handler updates the previously selected child item's state to unselected
 * and then updates the currently selected child item.
 */
public final class SelectedChildHandler extends Lambda implements Function1 {
    public final /* synthetic */ TabSelectorDialog dialog;

    /**
     * Keeps at most one child highlighted by clearing the previous one. The current group is left
     * as it is.
     */
    @Override
    public Object invoke(Object p1) {
        SelectableItem selectedChild = (SelectableItem) p1;
        Intrinsics.checkNotNullParameter(selectedChild, "it");
        SelectableItem currentChild = this.dialog.currentChild;
        if (currentChild != null) {
            currentChild.setSelected(false);
        }
        this.dialog.currentChild = selectedChild;
        return Unit.INSTANCE;
    }

    public SelectedChildHandler(TabSelectorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
