/*
 * Selection callback that replaces the ChapterFilterDialog's firstSelectedValues with the set it
 * receives. Clearing before addAll makes the result a copy of the new set rather than a merge, and
 * an empty set leaves it empty.
 */
package app.chapter.ui;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectedSetUpdater extends Lambda implements Function1 {
    public final ChapterFilterDialog this$0;

    public SelectedSetUpdater(ChapterFilterDialog chapterFilterDialog) {
        super(1);
        this.this$0 = chapterFilterDialog;
    }

    @Override
    public Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "data");
        this.this$0.firstSelectedValues.clear();
        this.this$0.firstSelectedValues.addAll(set);
        return Unit.INSTANCE;
    }
}
