/*
 * Receives the chapter and section chosen in a two-level picker, stores both ids on the activity
 * for a later save, and shows the pair in the chapter text view.
 */
package app.homework.edit;

import com.prinelio.teaching.model.ChapterData;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import dialog.linkage.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChapterSelectionCallback extends Lambda<Unit> implements Function2<SelectableItem, SelectableItem, Unit> {
    public final EditHomeworkActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(SelectableItem selectableItem, SelectableItem selectableItem2) {
        // The casts assume the picker supplies a ChapterData first and a ChapterData.Section
        // second; any other SelectableItem type throws ClassCastException.
        this.activity.chapterId = ((ChapterData) selectableItem).getId();
        this.activity.sectionId = ((ChapterData.Section) selectableItem2).getId();
        EditHomeworkActivity editHomeworkActivity = this.activity;
        // The label is the chapter value, a hyphen, then the section value: values "Unit 1" and
        // "Lesson 2" show "Unit 1-Lesson 2".
        editHomeworkActivity.getBinding().tvChapter.setText(selectableItem.getValue() + '-' + selectableItem2.getValue());
        this.activity.getBinding().tvChapter.setSelected(true);
        return Unit.INSTANCE;
    }

    public ChapterSelectionCallback(EditHomeworkActivity editHomeworkActivity) {
        super(2);
        this.activity = editHomeworkActivity;
    }
}
