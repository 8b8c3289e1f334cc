/*
 * Starts two requests as child coroutines of the receiver scope. It marks the matching chapter and
 * section inside the returned chapter tree, stores the homework info on the view model and then
 * emits a ShowHomeworkDetail state. A failed request or an unexpected response type ends the
 * function before any state is emitted.
 */
package app.homework.edit

import app.network.Services
import com.prinelio.teaching.model.ChapterData
import com.prinelio.teaching.model.ChapterObj
import com.prinelio.teaching.model.HomeworkItemInfoObj
import com.prinelio.teaching.model.TeachingChapterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches the homework detail and the selected chapter in parallel, then marks the selected chapter and section.
suspend fun CoroutineScope.loadHomeworkDetail(viewModel: EditHomeworkViewModel, intent: HomeworkEditIntent.LoadHomeworkDetail) {
    val asyncHomeworkDetail = async {
        Services.ApiProvider.teachingApi
            .getHomeworkDetail(viewModel.courseModel.courseId, intent.homeworkModel.id)
    }
    val asyncSelectedChapter = async {
        Services.ApiProvider.teachingApi
            .getSelectedChapter(viewModel.courseModel.courseId, intent.homeworkModel.itemId)
    }
    // Chapters are awaited first, so marking can run while the detail request may still be
    // pending. A response of another type makes the `as` casts throw ClassCastException.
    val obj = (asyncSelectedChapter.await() as TeachingChapterModel).dataOrThrow as ChapterObj
    val chapterSectionItem = obj.chapterSectionItem
    var selectSection: ChapterData.Section? = null
    var selectedChapter: ChapterData? = null
    // When chapterDataList is null, nothing is marked and both selections stay null.
    obj.chapterDataList?.forEach {
        // This throws a NullPointerException when chapterSectionItem is null and the list is not
        // empty. When several chapters share the id, the last one is kept.
        if (it.id == chapterSectionItem!!.chapterId) {
            it.isSelected = true
            selectedChapter = it
            it.childList.forEach { section ->
                if (section.id == chapterSectionItem.sectionId) {
                    section.isSelected = true
                    selectSection = section
                }
            }
        }
    }
    // Rethrows any exception from the detail request.
    val homeworkDetailModel = asyncHomeworkDetail.await()
    val homeworkInfoObj = (homeworkDetailModel.dataOrThrow as HomeworkItemInfoObj).homeworkInfoObj
    // The view model's homeworkInfo is assigned before the state that shows it is emitted.
    viewModel.homeworkInfo = homeworkInfoObj
    // The selected section id is read here but its value is not used.
    obj.chapterSectionItem?.sectionId
    viewModel.addViewState(
        EditHomeworkEvent.ShowHomeworkDetail(
            homeworkInfoObj, obj, selectedChapter, selectSection
            , homeworkDetailModel.canEditHomeworkType(), homeworkDetailModel.canEditQuestionForm()
        )
    )
}
