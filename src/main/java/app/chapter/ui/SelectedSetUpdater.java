package app.chapter.ui;

import java.util.Set;

import checks.Intrinsics;

import functions.SelectionCallback;

import lambdas.Lambda;

import core.Unit;

/**
 * Replaces the dialog's remembered child values with the latest selection; clear before addAll
 * leaves no stale entries.
 */
public final class SelectedSetUpdater extends Lambda implements SelectionCallback {
    public final ChapterFilterDialog this$0;

    public SelectedSetUpdater(ChapterFilterDialog chapterFilterDialog) {
        super(1);
        this.this$0 = chapterFilterDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.f(set, "data");
        this.this$0.firstSelectedValues.clear();
        this.this$0.firstSelectedValues.addAll(set);
        return Unit.INSTANCE;
    }
}
