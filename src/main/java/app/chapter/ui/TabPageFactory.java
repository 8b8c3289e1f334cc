/*
 * Creates the dialog's pager pages on demand and registers each one with the dialog as it is made.
 * Position 0 gets a chapter page whose selection goes to GroupChoiceHandler; any other position
 * gets a knowledge-point page that ignores selection.
 */
package app.chapter.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pages of the chapter/knowledge-point dialog: position 0 lists the chapters, any other position
 * the knowledge points of the chosen chapter.
 */
public final class TabPageFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    public final ChapterTabDialog dialog;

    public TabPageFactory(ChapterTabDialog dialog) {
        // 1 is the lambda's arity: invoke takes one argument.
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Fragment invoke(Integer position) {
        // position is unboxed here, so a null position throws.
        if (position == 0) {
            CurrentGroupsFragment page = new CurrentGroupsFragment(dialog.realFirstGroups, false, dialog.bind.pager);
            page.onSelectionChanged = new GroupChoiceHandler(dialog);
            dialog.setFirstAdapter(page);
            return page;
        }
        CurrentGroupsFragment page = new CurrentGroupsFragment(dialog.realSecGroups, true, dialog.bind.pager);
        page.onSelectionChanged = IgnoreSelectionHandler.INSTANCE;
        // Each later page replaces secondAdapter, so the dialog keeps only the newest one.
        dialog.secondAdapter = page;
        return page;
    }
}
