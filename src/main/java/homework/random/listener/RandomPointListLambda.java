/*
 * Callback that receives the knowledge points loaded for one group. It passes them, together with
 * the dialog and group item captured at selection time, to LoreModelsUpdaterKt.updateLoreModels.
 * CreateRandomPointDialogLambda creates it, and invoke only launches the update, so it may return
 * before the update has run.
 */
package homework.random.listener;

import app.chapter.ui.ChapterTabDialog;
import dialog.linkage.SelectableItem;

import com.prinelio.teaching.model.LoreInfoModel;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 在主线程启动协程处理加载到的知识点列表
 */
public final class RandomPointListLambda extends Lambda<Unit> implements Function1<List<LoreInfoModel>, Unit> {
    public final RandomQuestionActivity activity;
    /**
     * Holding the dialog and item makes the list update the same dialog that requested it.
     */
    public final ChapterTabDialog createRandomPointDialog;
    public final SelectableItem data;

    public RandomPointListLambda(RandomQuestionActivity activity, ChapterTabDialog chapterTabDialog, SelectableItem data) {
        super(1);
        this.activity = activity;
        this.createRandomPointDialog = chapterTabDialog;
        this.data = data;
    }

    @Override
    public Unit invoke(List<LoreInfoModel> it) {
        // The activity serves as the coroutine scope. The list is handled on Dispatchers.Main, so
        // the dialog is updated on the main thread whichever thread delivered the list.
        BuildersKt.launch(activity, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            LoreModelsUpdaterKt.updateLoreModels(createRandomPointDialog, data, it);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
