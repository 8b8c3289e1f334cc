/*
 * Turns KnowledgePointAction values into teaching-API calls for a random-question homework and
 * reports the results as KnowledgePointViewState updates, toasts and callbacks. Idle loads the
 * course's chapters. LoadKnowledgePoint fetches the knowledge points of one chapter and passes
 * them to the action's callback. Publish serializes the chosen knowledge-point ids into a
 * bracketed string, then creates or updates the homework depending on whether the edit intent
 * carries an existing homework model. Every request first checks for an expired token, then checks
 * for success, and throws on either failure. Failures surface as a toast built by toApiException,
 * and a successful publish emits FinishAction.
 */
package homework.random.listener

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.click.AppContextHolder as AppScope
import app.click.showLoading as showProgress
import app.click.showToast
import app.click.toApiException
import app.network.Services
import app.toast.ToastUtils.show as toast
import base.BaseViewModel
import app.homework.edit.HomeworkEditIntent

import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 随机作业配置ViewModel
 */
class RandomQuestionViewModel(private val courseId: String, editIntent: HomeworkEditIntent.Edit) : BaseViewModel<KnowledgePointViewState, KnowledgePointAction>() {

    override suspend fun handleIntent(action: KnowledgePointAction) {
        when (action) {
            KnowledgePointAction.Idle -> {
                // Chapter loading runs in its own launched coroutine, so its exceptions cannot
                // reach this caller; this handler routes them to loadError instead.
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    loadError(throwable)
                }
                // loadChapter only starts a coroutine on viewModelScope, which is not a child of
                // this withContext block, so this block returns as soon as the launch is issued,
                // not when the chapters arrive.
                withContext(Dispatchers.IO) {
                    loadChapter(exceptionHandler, this@RandomQuestionViewModel)
                }
            }
            is KnowledgePointAction.LoadKnowledgePoint -> {
                loadLoreInfo(action)
            }
            is KnowledgePointAction.Publish -> {
                // 拼接成 ["id1","id2"] 形式,没有知识点时为 null
                var buffer: StringBuffer? = null
                // For ids a and b: index 0 creates the buffer with "[", then "a" is appended in
                // quotes followed by ","; index 1 appends "b" in quotes followed by "]", giving
                // ["a","b"]. An empty list never creates the buffer.
                action.loreInfoIds?.let {
                    it.forEachIndexed { index, loreId ->
                        if (index == 0) {
                            buffer = StringBuffer().apply {
                                append("[")
                            }
                        }
                        buffer!!.apply {
                            append("\"$loreId\"")
                            // The closing bracket is written only after the last element, so the
                            // string is complete only once the loop ends.
                            append(if (index == it.count() - 1) "]" else ",")
                        }
                    }
                }
                // Null both when loreInfoIds is null and when it is an empty list, so either case
                // sends no knowledge points.
                val loreInfoIds = buffer?.toString()
                val editIntent = action.editHomeworkIntent
                // An existing homework model selects the update request; without one, a new
                // homework is created.
                if (editIntent.homeworkModel != null) {
                    editHomework(action, loreInfoIds)
                } else {
                    addHomework(action, loreInfoIds)
                }
            }
        }
    }

    /**
     * This is a getter, so the API is looked up from Services on each access rather than stored.
     */
    private val apiService get() = Services.ApiProvider.teachingApi

    /**
     * Loads the chapters on viewModelScope; a failure goes to handler.
     */
    private fun loadChapter(handler: CoroutineExceptionHandler, vm: RandomQuestionViewModel) {
        // Token expiry, an unsuccessful response and any network exception all end up in handler
        // rather than in a view state emitted here.
        vm.viewModelScope.launch(handler) {
            val response = apiService.getRandomChapter(courseId)
            if (response.tokenExpire()) {
                throw UserTokenExpireException()
            }
            if (!response.isSuccess()) {
                throw response.error("获取章节失败")
            }
            // Null data still produces ChapterLoaded, with an empty list.
            addViewState(KnowledgePointViewState.ChapterLoaded(response.data ?: emptyList()))
        }
    }

    private fun loadError(throwable: Throwable) {
        // A toast is shown only when the conversion yields an exception that has a message;
        // LoadError is emitted in every case.
        throwable.toApiException("获取章节失败")?.message?.let { showToast(it) }
        addViewState(KnowledgePointViewState.LoadError)
    }

    /**
     * 添加作业
     */
    private suspend fun addHomework(action: KnowledgePointAction.Publish, loreInfoIds: String?) {
        val editIntent = action.editHomeworkIntent
        // Progress is hidden right after the response arrives and again in onFailure, because the
        // request itself may throw before the first hide is reached.
        showProgress(true, "正在新增作业")
        val errorMsg = "未知错误"
        runCatching {
            val response = apiService.addHomework(
                courseId = courseId,
                chapterId = editIntent.chapterId,
                sectionId = editIntent.sectionId,
                title = editIntent.title,
                startDate = editIntent.startDate,
                endDate = editIntent.endDate,
                validType = editIntent.validType,
                answerShowType = editIntent.answerShowType,
                questionCreateType = editIntent.questionCreateType,
                homeworkType = editIntent.homeworkType,
                homeworkCategory = editIntent.homeworkCategory,
                scoreShowAnswer = editIntent.scoreShowAnswer,
                loreDirId = action.loreDirId,
                loreInfoIds = loreInfoIds,
                danxuanNum = action.singleQuestionCount,
                duoxuanNum = action.multiQuestionCount,
                panduanNum = action.judgeQuestionCount,
                wendaNum = action.subjectiveQuestionCount,
                redoNumShowAnswer = editIntent.redoNumShowAnswer,
                danxuanScore = action.singleQuestionScore,
                duoxuanScore = action.multiQuestionScore,
                panduanScore = action.judgeQuestionScore,
                wendaScore = action.subjectiveQuestionScore,
            )
            showProgress(false)
            // Token and success checks run only for IResult responses; any other response counts
            // as success.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMsg)
                }
            }
            response
        }.onFailure { error ->
            showProgress(false)
            error.toApiException(errorMsg)?.also { exception ->
                val message = exception.message
                // The toast is posted to the main thread through the app-wide scope, separate from
                // viewModelScope.
                AppScope.launch(Dispatchers.Main) {
                    toast(message)
                }
            }
        }.onSuccess {
            AppScope.launch(Dispatchers.Main) {
                toast("发布成功")
            }
            // FinishAction is emitted only after a successful create, next to the success toast.
            addViewState(KnowledgePointViewState.FinishAction)
        }
    }

    /**
     * 修改作业
     */
    private suspend fun editHomework(action: KnowledgePointAction.Publish, loreInfoIds: String?) {
        val editIntent = action.editHomeworkIntent
        val homeModel = editIntent.homeworkModel
        // This path is reached only when homeworkModel is non-null, but itemId itself may still be
        // null. The assertion below then throws inside runCatching, and that error is reported
        // like a failed request.
        val hid = homeModel?.itemId
        showProgress(true, "正在修改作业信息")
        val errorMsg = "未知错误"
        runCatching {
            // questionCount is the sum of the four per-type counts; for example 5 single, 3
            // multiple, 2 judgement and 1 subjective give 11.
            val response = apiService.updateHomework(
                courseId = courseId,
                itemId = hid!!,
                title = editIntent.title,
                validType = editIntent.validType,
                answerShowType = editIntent.answerShowType,
                questionCreateType = editIntent.questionCreateType,
                homeworkCategory = editIntent.homeworkCategory,
                scoreShowAnswer = editIntent.scoreShowAnswer,
                homeworkType = editIntent.homeworkType,
                redoNumShowAnswer = editIntent.redoNumShowAnswer,
                questionCount = action.singleQuestionCount + action.multiQuestionCount + action.judgeQuestionCount + action.subjectiveQuestionCount,
                loreDirId = action.loreDirId,
                loreInfoIds = loreInfoIds,
                danxuanNum = action.singleQuestionCount,
                duoxuanNum = action.multiQuestionCount,
                panduanNum = action.judgeQuestionCount,
                wendaNum = action.subjectiveQuestionCount,
                startDate = editIntent.startDate,
                endDate = editIntent.endDate,
                danxuanScore = action.singleQuestionScore,
                duoxuanScore = action.multiQuestionScore,
                panduanScore = action.judgeQuestionScore,
                wendaScore = action.subjectiveQuestionScore,
            )
            showProgress(false)
            // The same token and success checks as in addHomework; errors are reported with the
            // same generic message.
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMsg)
                }
            }
            response
        }.onFailure { error ->
            showProgress(false)
            error.toApiException(errorMsg)?.also { exception ->
                val message = exception.message
                AppScope.launch(Dispatchers.Main) {
                    toast(message)
                }
            }
        }.onSuccess {
            AppScope.launch(Dispatchers.Main) {
                toast("修改成功")
            }
            // An update ends the screen the same way a create does.
            addViewState(KnowledgePointViewState.FinishAction)
        }
    }

    /**
     * 加载知识点
     */
    private suspend fun loadLoreInfo(action: KnowledgePointAction.LoadKnowledgePoint) {
        val errorMsg = "未知错误"
        showProgress(true, "正在加载")
        // On success the callback receives the response data, or an empty list when data is null;
        // on failure only a toast is shown and the callback is never invoked.
        runCatching {
            // The action's chapterId is sent as loreDirId.
            val response = apiService.getRandomKnowledgePoint(courseId = courseId, loreDirId = action.chapterId)
            showProgress(false)
            if (response is IResult<*>) {
                if (response.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!response.isSuccess()) {
                    throw response.error(errorMsg)
                }
            }
            response
        }.onFailure { error ->
            showProgress(false)
            error.toApiException(errorMsg)?.also { exception ->
                val message = exception.message
                AppScope.launch(Dispatchers.Main) {
                    toast(message)
                }
            }
        }.onSuccess { response ->
            action.callback(response.data ?: emptyList())
        }
    }

    /**
     * 这是viewModel的工厂,用于ViewModelProvider新建该viewModel
     */
    class Factory(private val courseId: String, private val editIntent: HomeworkEditIntent.Edit) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored: a RandomQuestionViewModel is always built and cast unchecked to
         * T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RandomQuestionViewModel(courseId = courseId, editIntent = editIntent) as T
        }
    }
}
