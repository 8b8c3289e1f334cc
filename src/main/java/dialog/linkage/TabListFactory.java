package dialog.linkage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Factory class that creates a LinkageFragment for each tab position.
 *
 * The class uses the provided TabSelectorDialog instance to retrieve the existing
 * models and current group or child models. It assigns the appropriate callback
 * based on the tab position and sets the class fields for group or child
 * adapter accordingly.
 */
public final class TabListFactory extends Lambda implements Function1 {
    public final /* synthetic */ TabSelectorDialog dialog;

    /**
     * Builds the fragment for page i. Page 0 lists the root's groups and hands taps to
     * SelectGroupHandler. Any other page lists the current group's children. The fragment is kept
     * as groupAdapter or childAdapter so handlers can refresh it later.
     */
    @Override
    public Object invoke(Object p1) {
        int i = ((Number) p1).intValue();
        SelectableItem source = i == 0 ? this.dialog.models : this.dialog.currentGroup;
        SelectableItem capturedSource = source;
        // Pages after 0 require currentGroup to be set; otherwise this check throws.
        Intrinsics.checkNotNull(source);
        List dataModels = capturedSource.getModels();
        TabSelectorDialog capturedDialog = this.dialog;
        TabSelectorDialog tabSelectorDialog = capturedDialog;
        Function1 callback = i == 0 ? new SelectGroupHandler(tabSelectorDialog, i) : new SelectedChildHandler(tabSelectorDialog);
        Function1 itemSelectedCallback = callback;
        LinkageFragment fragment = new LinkageFragment(dataModels);
        fragment.onItemSelectedListener = itemSelectedCallback;
        if (i != 0) {
            capturedDialog.childAdapter = fragment;
        } else {
            capturedDialog.groupAdapter = fragment;
        }
        return fragment;
    }

    public TabListFactory(TabSelectorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
