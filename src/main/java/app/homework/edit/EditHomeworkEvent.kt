/*
 * Defines the states an edit-homework screen can be given. Because the parent is sealed, a `when`
 * over these states must handle every subtype. ShowHomeworkDetail carries the loaded homework, its
 * chapter tree, the current selection and the edit permissions. The other subtypes carry the data
 * needed to open chapter or question selection.
 */
package app.homework.edit

import base.ViewState
import com.prinelio.teaching.model.ChapterData
import com.prinelio.teaching.model.ChapterObj
import com.prinelio.teaching.model.EditHomeworkModel
import com.prinelio.teaching.model.HomeworkInfoModel

sealed class EditHomeworkEvent : ViewState {
    object Idle : EditHomeworkEvent()
    /**
     * selectedChapter and selectSection are null when no chapter or section in chapterObj matched.
     */
    data class ShowHomeworkDetail(
        val data: HomeworkInfoModel
        , val chapterObj: ChapterObj
        , val selectedChapter: ChapterData?
        , val selectSection: ChapterData.Section?
        , val canEditHomeworkCategory: Boolean
        , val canEditQuestionForm: Boolean
    ) : EditHomeworkEvent()
    data class ShowChapter(val data: ChapterObj) : EditHomeworkEvent()
    data class ToOrderSelectQuestion(val data: EditHomeworkModel.ItemObj) : EditHomeworkEvent()
    data class ToRandomSelectQuestion(val intent: HomeworkEditIntent.Edit, val homeworkInfoModel: HomeworkInfoModel?) : EditHomeworkEvent()
    data class EditChapter(val chapterId: String, val sectionId: String, val chapterName: String, val sectionName: String) :
        EditHomeworkEvent()
}
