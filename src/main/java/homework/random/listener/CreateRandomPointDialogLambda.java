/*
 * Reacts to a group being picked in the knowledge point dialog by asking the activity's view model
 * to load that group's points, keyed by the item's value. It passes along a RandomPointListLambda
 * holding the same dialog and item, so the loaded list is written back into that dialog.
 */
package homework.random.listener;

import app.chapter.ui.ChapterTabDialog;
import dialog.linkage.SelectableItem;

import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 选中分组后加载其知识点
 */
public final class CreateRandomPointDialogLambda extends Lambda<Unit> implements Function2<ChapterTabDialog, SelectableItem, Unit> {
    public final RandomQuestionActivity activity;

    public CreateRandomPointDialogLambda(RandomQuestionActivity activity) {
        // The 2 is the arity that Kotlin's Lambda base expects for a Function2.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ChapterTabDialog chapterTabDialog, SelectableItem selectableItem) {
        ChapterTabDialog createRandomPointDialog = chapterTabDialog;
        SelectableItem data = selectableItem;
        activity.getViewModel().dispatchIntent(new KnowledgePointAction.LoadKnowledgePoint(data.getValue(), new RandomPointListLambda(activity, createRandomPointDialog, data)));
        return Unit.INSTANCE;
    }
}
