package app.homework.edit

import android.os.Parcelable
import base.ViewEvent
import com.prinelio.teaching.model.HomeworkModel
import kotlinx.parcelize.Parcelize

sealed class HomeworkEditIntent : ViewEvent {
    /** Loads the chapter list. */
    object Dismiss : HomeworkEditIntent()

    /**
     * Saves the homework: adds it when homeworkModel is null, else updates it. Also handed to the
     * random question screen as its "intent" extra.
     */
    @Parcelize
    data class Edit(
        val chapterId: String,
        val sectionId: String,
        val title: String,
        val startDate: String,
        val endDate: String,
        val validType: String,
        val answerShowType: String,
        val questionCreateType: String,
        val homeworkCategory: String,
        val homeworkType: String,
        val scoreShowAnswer: String,
        val redoNumShowAnswer: String,
        val homeworkModel: HomeworkModel?,
    ) : HomeworkEditIntent(), Parcelable

    data class LoadHomeworkDetail(val homeworkModel: HomeworkModel) : HomeworkEditIntent()

    data class EditChapter(
        val homeworkModel: HomeworkModel,
        val chapterId: String,
        val sectionId: String,
        val chapterName: String,
        val sectionName: String,
    ) : HomeworkEditIntent()
}
