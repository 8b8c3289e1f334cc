package app.homework.edit

import androidx.fragment.app.x0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.HomeworkInfoModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.b0_2

class EditHomeworkViewModel(val courseModel: TeachingCourseModel) :
    BaseViewModel<EditHomeworkEvent, HomeworkEditIntent>() {


    class ViewModelFactory(
        private val courseModel: TeachingCourseModel
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and an EditHomeworkViewModel is always returned through an
            // unchecked cast.
            return EditHomeworkViewModel(courseModel) as T
        }
    }

    /**
     * Passed as is to random selection and may still be null there.
     */
    var homeworkInfo: HomeworkInfoModel? = null

    override suspend fun handleIntent(intent: HomeworkEditIntent) {
        when (intent) {
            // Dismiss reloads the chapter list and does not clear any state.
            HomeworkEditIntent.Dismiss ->
                loadChapterGroup()

            is HomeworkEditIntent.Edit -> {
                // Type "0" always goes to random selection, even when a homework model is present,
                // and makes no API call here.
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
                // Failures while loading the detail are only printed, with no toast or state. The
                // load runs on IO, and handleIntent returns without waiting for it.
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }
                viewModelScope.launch(
                    exceptionHandler + Dispatchers.IO,
                    block = LoadHomeworkDetailCoroutine(this, intent, null)
                )
            }

            is HomeworkEditIntent.EditChapter -> {
                editChapter(intent)
            }

        }
    }

    private suspend fun addHomework(intent: HomeworkEditIntent.Edit) {
        x0_2.B0(true, "正在新增作业")
        val defaultError = "未知错误"
        var addResult = runCatching {
            val model = Services.ApiProvider
                .instance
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
            // C0(false) runs as soon as the call returns, before the result is checked. The
            // failure branch calls it again, so both outcomes reach it.
            x0_2.C0(false)
            if (model is IResult) {
                // The token check comes before isSuccess, so an expired token surfaces as
                // UserTokenExpireException instead of a generic error.
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultError)
                }
            }
            model
        }
        addResult.exceptionOrNull()?.let { error ->
            x0_2.C0(false)
            // c may return null. Then no toast is shown and the original failure is kept, so
            // onSuccess is skipped either way.
            val apiException = b0_2.c(error, defaultError)
            if (apiException != null) {
                // Launched on the app-wide scope on Main, not on viewModelScope.
                AppContextHolder.app.launch(
                    Dispatchers.Main,
                    block = ShowToastStringCoroutine(apiException.message, null)
                )
                // Replacing the failure only swaps in the mapped exception; the result stays a
                // failure.
                addResult = Result.failure(apiException)
            }
        }
        addResult.onSuccess {
            addViewState(EditHomeworkEvent.ToOrderSelectQuestion(it.data!!))
        }
    }

    private suspend fun editChapter(intent: HomeworkEditIntent.EditChapter) {
        x0_2.B0(true, "正在更新作业")
        val sectionId = intent.sectionId
        val itemId = intent.homeworkModel.itemId
        //根据節點ID找到目录ID
        runCatching {
            val chapterListModel = Services.ApiProvider
                .instance
                .teachingApi.getEditChapter(courseModel.courseId, sectionId)
            // dataOrThrow throws on a failed lookup, and runCatching catches it, so saveChapter is
            // skipped and only the failure toast path runs.
            val idmodel = chapterListModel.dataOrThrow.dataList.firstOrNull()
            // An empty section list yields "" as the chapter id, and saveChapter is still called
            // with it.
            val idfromSection = idmodel?.id ?: ""
            Services.ApiProvider
                .instance
                .teachingApi.saveChapter(
                    courseModel.courseId, itemId,
                    sectionId, idfromSection
                )
        }.onFailure { ex ->
            val msg = b0_2.c(ex, "修改节点信息失败")?.message
            if (msg != null) {
                AppContextHolder.app.launch(
                    Dispatchers.Main,
                    block = ShowToastStringCoroutine(msg, null)
                )
            }
        }.onSuccess {
            // The success toast is launched before the view state is added.
            AppContextHolder.app.launch(
                Dispatchers.Main,
                block = ShowToastStringCoroutine("所在位置修改成功", null)
            )
            addViewState(
                EditHomeworkEvent.EditChapter(
                    chapterId = intent.chapterId,
                    sectionId = intent.sectionId,
                    chapterName = intent.chapterName,
                    sectionName = intent.sectionName
                )
            )
        }
        // Runs after both outcomes, since neither branch above calls C0.
        x0_2.C0(false)
    }

    private suspend fun editHomework(intent: HomeworkEditIntent.Edit) {
        // Nullable here, but the branch in handleIntent only routes here when homeworkModel is
        // non-null. The !! below sits inside runCatching, so a null would go through the error
        // toast path.
        val itemId = intent.homeworkModel?.itemId
        val courseId = courseModel.courseId
        x0_2.B0(true, "正在修改作业信息")
        val defaultError = "未知错误"
        var editResult = runCatching {
            val model = Services.ApiProvider
                .instance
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
            x0_2.C0(false)
            if (model is IResult) {
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(defaultError)
                }
            }
            model
        }
        editResult.exceptionOrNull()?.let { error ->
            x0_2.C0(false)
            val apiException = b0_2.c(error, defaultError)
            if (apiException != null) {
                AppContextHolder.app.launch(
                    Dispatchers.Main,
                    block = ShowToastStringCoroutine(apiException.message, null)
                )
                editResult = Result.failure(apiException)
            }
        }
        editResult.onSuccess {
            addViewState(EditHomeworkEvent.ToOrderSelectQuestion(it.data!!))
        }
    }

    private suspend fun loadChapterGroup() {
        val defaultError = "未知错误"
        x0_2.B0(true, "正在加载")
        var listResult = runCatching {
            val model = Services.ApiProvider
                .instance
                .teachingApi
                .getChapterList(courseModel.courseId)
            // Same order as in addHomework: C0(false) runs before the result checks and again on
            // failure.
            x0_2.C0(false)
            if (model is IResult) {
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
            x0_2.C0(false)
            val apiException = b0_2.c(error, defaultError)
            if (apiException != null) {
                AppContextHolder.app.launch(
                    Dispatchers.Main,
                    block = ShowToastStringCoroutine(apiException.message, null)
                )
                listResult = Result.failure(apiException)
            }
        }
        listResult.onSuccess {
            addViewState(EditHomeworkEvent.ShowChapter(it.data!!))
        }
    }

}
