/*
 * Turns homework-editing intents into network calls for one course and into view events for the
 * screen. handleIntent sends each intent to a private suspend function, which shows a loading
 * indicator and calls the teaching API through Services.ApiProvider. Inside runCatching, that
 * function turns token expiry or an unsuccessful IResult into an exception. It then either shows
 * the mapped error as a toast on the main thread or emits an EditHomeworkEvent through
 * addViewState. The course model given to the factory supplies the course id for every call made
 * here, and homeworkInfo is the only mutable state.
 */
package app.homework.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.click.AppContextHolder
import app.click.showLoading
import app.click.toApiException
import app.network.Services
import app.toast.ToastUtils
import base.BaseViewModel
import com.prinelio.teaching.model.HomeworkInfoModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the course being edited; as a constructor val, the course model stays fixed for the view
 * model's lifetime.
 */
class EditHomeworkViewModel(val courseModel: TeachingCourseModel) :
    BaseViewModel<EditHomeworkEvent, HomeworkEditIntent>() {


    /**
     * Builds the view model with a course model, which NewInstanceFactory alone cannot do because
     * it only calls no-argument constructors.
     */
    class ViewModelFactory(
        private val courseModel: TeachingCourseModel
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not consulted: each request gets a new EditHomeworkViewModel for the same
         * course model, cast to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditHomeworkViewModel(courseModel) as T
        }
    }

    /**
     * Passed unchanged into the random-selection event, so it is null there until something
     * assigns it.
     */
    var homeworkInfo: HomeworkInfoModel? = null

    /**
     * Each branch finishes before handleIntent returns, except LoadHomeworkDetail, which starts
     * its own coroutine.
     */
    override suspend fun handleIntent(intent: HomeworkEditIntent) {
        when (intent) {
            HomeworkEditIntent.Dismiss ->
                loadChapterGroup()

            is HomeworkEditIntent.Edit -> {
                // The random check comes first, so an Edit with questionCreateType "0" only emits
                // ToRandomSelectQuestion and calls no API, even when homeworkModel is set. Any
                // other type goes to update when homeworkModel exists and to add otherwise.
                if (intent.questionCreateType == "0") {
                    //随机
                    addViewState(EditHomeworkEvent.ToRandomSelectQuestion(intent, homeworkInfo))
                } else if (intent.homeworkModel != null) {
                    editHomework(intent)
                } else {
                    addHomework(intent)
                }
            }

            is HomeworkEditIntent.LoadHomeworkDetail -> {
                // A failure shows a toast and emits Idle. The load runs on IO, and handleIntent
                // returns without waiting for it.
                val exceptionHandler = EditHomeworkExceptionHandler(CoroutineExceptionHandler, this)
                viewModelScope.launch(
                    exceptionHandler + Dispatchers.IO,
                    block = { loadHomeworkDetail(this@EditHomeworkViewModel, intent) }
                )
            }

            is HomeworkEditIntent.EditChapter -> {
                editChapter(intent)
            }

        }
    }

    /**
     * Creates a homework in the chosen chapter and section; on success, the returned data goes
     * into ToOrderSelectQuestion.
     */
    private suspend fun addHomework(intent: HomeworkEditIntent.Edit) {
        showLoading(true, "正在新增作业")
        val defaultError = "未知错误"
        var addResult = runCatching {
            val model = Services.ApiProvider
                .teachingApi
                .addHomework(
                    courseModel.courseId,
                    intent.chapterId,
                    intent.sectionId,
                    title = intent.title,
                    startDate = intent.startDate,
                    endDate = intent.endDate,
                    validType = intent.validType,
                    answerShowType = intent.answerShowType,
                    scoreShowAnswer = intent.scoreShowAnswer,
                    redoNumShowAnswer = intent.redoNumShowAnswer,
                    homeworkCategory = intent.homeworkCategory,
                    homeworkType = intent.homeworkType,
                    questionCreateType = intent.questionCreateType
                )
            // showLoading(false) runs as soon as the call returns, before the result is checked. The
            // failure branch calls it again, so both outcomes reach it.
            showLoading(false)
            if (model is IResult<*>) {
                // Token expiry is checked before isSuccess, so an expired token surfaces as
                // UserTokenExpireException rather than as the generic server error.
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultError)
                }
            }
            model
        }
        // exceptionOrNull is non-null only on failure, so this block is skipped when the call and
        // checks succeed.
        addResult.exceptionOrNull()?.let { error ->
            showLoading(false)
            // toApiException may return null. Then no toast is shown and the original failure is kept, so
            // onSuccess is skipped either way.
            val apiException = error.toApiException(defaultError)
            if (apiException != null) {
                AppContextHolder.launch(
                    Dispatchers.Main,
                    block = { ToastUtils.show(apiException.message) }
                )
                addResult = Result.failure(apiException)
            }
        }
        // Runs only if the call and checks passed, since a mapped exception replaces the result
        // only on the failure path.
        addResult.onSuccess {
            addViewState(EditHomeworkEvent.ToOrderSelectQuestion(it.data!!))
        }
    }

    /**
     * Moves a homework item to another section in two calls: it first looks up the chapter id for
     * the section, then saves the item under that section and chapter id. Only after a successful
     * save does it report the new position to the screen.
     */
    private suspend fun editChapter(intent: HomeworkEditIntent.EditChapter) {
        showLoading(true, "正在更新作业")
        val sectionId = intent.sectionId
        val itemId = intent.homeworkModel.itemId
        //根据節點ID找到目录ID
        runCatching {
            val chapterListModel = Services.ApiProvider
                .teachingApi.getEditChapter(courseModel.courseId, sectionId)
            // Only the first entry of the returned list is taken as the owning chapter.
            val idmodel = chapterListModel.dataOrThrow!!.dataList.firstOrNull()
            // With an empty list the save still runs, but with an empty chapter id instead of
            // failing.
            val idfromSection = idmodel?.id ?: ""
            val saveModel = Services.ApiProvider
                .teachingApi.saveChapter(
                    courseModel.courseId, itemId,
                    sectionId, idfromSection
                )
            if (saveModel is IResult<*>) {
                if (saveModel.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!saveModel.isSuccess()) {
                    throw saveModel.error("修改节点信息失败")
                }
            }
            saveModel
        }.onFailure { ex ->
            val msg = ex.toApiException("修改节点信息失败")?.message
            // When the mapping returns null, no toast is shown, so that failure ends without a
            // message.
            if (msg != null) {
                AppContextHolder.launch(
                    Dispatchers.Main,
                    block = { ToastUtils.show(msg) }
                )
            }
        }.onSuccess {
            // The toast and the event both follow only a successful save; the toast is posted to
            // the main thread, while the event is emitted from the current coroutine.
            AppContextHolder.launch(
                Dispatchers.Main,
                block = { ToastUtils.show("所在位置修改成功") }
            )
            // The event echoes the ids and names from the intent; the chapter id looked up above
            // goes to the server but not into this event.
            addViewState(
                EditHomeworkEvent.EditChapter(
                    chapterId = intent.chapterId,
                    sectionId = intent.sectionId,
                    chapterName = intent.chapterName,
                    sectionName = intent.sectionName
                )
            )
        }
        // Runs after both outcomes, since neither branch above hides it.
        showLoading(false)
    }

    /**
     * Updates an existing homework's settings through updateHomework, with the same loading, error
     * mapping and success event as addHomework.
     */
    private suspend fun editHomework(intent: HomeworkEditIntent.Edit) {
        // A null itemId makes the !! below throw inside runCatching, so it follows the same
        // failure path as a rejected request.
        val itemId = intent.homeworkModel?.itemId
        val courseId = courseModel.courseId
        showLoading(true, "正在修改作业信息")
        val defaultError = "未知错误"
        var editResult = runCatching {
            val model = Services.ApiProvider
                .teachingApi
                .updateHomework(
                    courseId,
                    itemId!!,
                    intent.title,
                    intent.startDate,
                    intent.endDate,
                    intent.validType,
                    intent.answerShowType,
                    intent.scoreShowAnswer,
                    intent.redoNumShowAnswer,
                    intent.homeworkCategory,
                    intent.homeworkType,
                    intent.questionCreateType
                )
            showLoading(false)
            if (model is IResult<*>) {
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultError)
                }
            }
            model
        }
        // Same failure handling as in addHomework: hide the loader, map the error, and toast the
        // mapped message on the main thread.
        editResult.exceptionOrNull()?.let { error ->
            showLoading(false)
            val apiException = error.toApiException(defaultError)
            if (apiException != null) {
                AppContextHolder.launch(
                    Dispatchers.Main,
                    block = { ToastUtils.show(apiException.message) }
                )
                editResult = Result.failure(apiException)
            }
        }
        editResult.onSuccess {
            addViewState(EditHomeworkEvent.ToOrderSelectQuestion(it.data!!))
        }
    }

    /**
     * Fetches the course's chapter list and emits ShowChapter with the returned data; the Dismiss
     * intent is what triggers it.
     */
    private suspend fun loadChapterGroup() {
        val defaultError = "未知错误"
        showLoading(true, "正在加载")
        var listResult = runCatching {
            val model = Services.ApiProvider
                .teachingApi
                .getChapterList(courseModel.courseId)
            // Same order as in addHomework: showLoading(false) runs before the result checks and again on
            // failure.
            showLoading(false)
            if (model is IResult<*>) {
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultError)
                }
            }
            model
        }
        listResult.exceptionOrNull()?.let { error ->
            showLoading(false)
            val apiException = error.toApiException(defaultError)
            if (apiException != null) {
                AppContextHolder.launch(
                    Dispatchers.Main,
                    block = { ToastUtils.show(apiException.message) }
                )
                listResult = Result.failure(apiException)
            }
        }
        // A failure emits no event at all, only the toast when the error could be mapped.
        listResult.onSuccess {
            addViewState(EditHomeworkEvent.ShowChapter(it.data!!))
        }
    }

}
