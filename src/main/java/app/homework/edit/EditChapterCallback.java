package app.homework.edit;

import com.prinelio.teaching.model.ChapterData;
import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import base.BaseViewModel;
import dialog.linkage.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the same picker result as ChapterSelectionCallback, but for an existing homework.
 * Instead of storing the ids on the activity, it dispatches EditChapter with both ids and
 * both display values.
 */
public final class EditChapterCallback extends Lambda<Unit> implements Function2<SelectableItem, SelectableItem, Unit> {
    public final EditHomeworkActivity activity;

    public EditChapterCallback(EditHomeworkActivity editHomeworkActivity) {
        super(2);
        this.activity = editHomeworkActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(SelectableItem selectableItem, SelectableItem selectableItem2) {
        String id = ((ChapterData) selectableItem).getId();
        String id2 = ((ChapterData.Section) selectableItem2).getId();
        BaseViewModel viewModel = this.activity.getViewModel();
        HomeworkModel homeworkModel = this.activity.getHomeworkModel();
        // Requires a loaded HomeworkModel; a null one throws here, before anything is dispatched.
        Intrinsics.checkNotNull(homeworkModel);
        viewModel.dispatchIntent(new HomeworkEditIntent.EditChapter(homeworkModel, id, id2, selectableItem.getValue(), selectableItem2.getValue()));
        return Unit.INSTANCE;
    }
}
