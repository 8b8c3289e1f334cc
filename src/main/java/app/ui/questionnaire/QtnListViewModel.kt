/*
 * Loads a paged questionnaire list and single questionnaire details for one course, turning
 * QtnListAction intents into QtnListEvent states. handleIntent sends Load to loadData, which moves
 * the page counter, fetches that page and emits Success or Error. It sends LoadQtnDetail to
 * loadQtnDetail, which emits ToQtnDetail, forces a new login or shows an error toast. The page
 * counter is the only state kept between calls.
 */
package app.ui.questionnaire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import app.click.AppContextHolder
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.QuestionnaireDetailModel
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import com.prinelio.teaching.repository.network.call.NetworkResult
import com.prinelio.teaching.repository.network.conver.convertErrorMessage
import com.prinelio.teaching.repository.network.conver.networkMoshi
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.Services

/**
 * Every request uses this course's courseId.
 */
class QtnListViewModel(private val courseModel: TeachingCourseModel) : BaseViewModel<QtnListEvent, QtnListAction>() {
    // 当前页
    private var page = 1

    override suspend fun handleIntent(intent: QtnListAction) {
        when (val i = intent as QtnListAction) {
            is QtnListAction.Load -> {
                loadData(i)
            }
            is QtnListAction.LoadQtnDetail -> {
                loadQtnDetail(i)
            }
        }
    }

    /**
     * The page counter moves before the request and is moved back when a paging load fails. After
     * page 2 has loaded, a failing load asks for page 3 and leaves page at 2, so the next load
     * asks for page 3 again.
     */
    private suspend fun loadData(intent: QtnListAction.Load) {
        if (intent.isRefresh) {
            page = 1
        } else {
            page++
        }

        val errorMsg = "问卷加载失败"
        // Exceptions from the call, an expired token and an unsuccessful IResult all become
        // failures; a model that is not an IResult passes through unchecked.
        var result = runCatching {
            val model = Services.ApiProvider.instance.api.getQuestionnaireList(
                courseModel.courseId,
                page
            )
            if (model is IResult<*>) {
                if (model.tokenExpire()) {
                    throw UserTokenExpireException()
                }
                if (!model.isSuccess()) {
                    throw model.error(errorMsg)
                }
            }
            model
        }
        // When toApiException returns an exception, its message is toasted on Main and it replaces
        // the original failure.
        result.exceptionOrNull()?.let { exception ->
            exception.toApiException(errorMsg)?.let {
                showToast(it.message)
                result = Result.failure(it)
            }
        }

        result.onSuccess { model ->
            val records = model.data?.records ?: emptyList()
            // With pages 3, page 3 sets isNoMore; when data is missing, pages counts as 0, so
            // every page counts as the last.
            val isNoMore = page >= (model.data?.pages ?: 0)
            val total = model.data?.total ?: 0

            addViewState(
                QtnListEvent.Success(
                    records,
                    intent.isRefresh,
                    isNoMore,
                    total
                )
            )
        }
        // Also reached with the original failure, and no toast, when toApiException returns null.
        result.onFailure {
            addViewState(QtnListEvent.Error)
            // A failed refresh leaves page at 1; only a paging load moved it forward.
            if (!intent.isRefresh) {
                page--
            }
        }
    }

    private suspend fun loadQtnDetail(intent: QtnListAction.LoadQtnDetail) {
        showLoading(true)

        val errorMsg = "未知错误"

        when (val apiExecuteResult = Services.ApiProvider.instance.teachingApi.getQuestionnaireDetail(
            courseModel.courseId,
            intent.model.id
        )) {
            is NetworkResult.Success -> {
                with(apiExecuteResult.responseBody) {
                    // isSuccess is checked before tokenExpire, so a successful body navigates
                    // whatever its expiry flag says.
                    when {
                        isSuccess() -> {
                            addViewState(QtnListEvent.ToQtnDetail(apiExecuteResult.responseBody))
                        }
                        tokenExpire() -> {
                            UserHelper.instance.logoutUserToLogin()
                        }
                        else -> {
                            showToast(msg ?: errorMsg)
                        }
                    }
                }
            }
            is NetworkResult.Failure.ServerError -> {
                // HTTP 401 gets the same re-login as an expired token.
                if (apiExecuteResult.response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    //token验证为空或者无效，重新登录
                    UserHelper.instance.logoutUserToLogin()
                } else {
                    val errString = apiExecuteResult.response.errorBody()?.string()
                    if (errString.isNullOrEmpty()) {
                        //尝试converter解析
                        val resultErrorBody = apiExecuteResult.response.body()
                        showToast(
                            if (resultErrorBody != null) {
                                resultErrorBody.msg
                            } else {
                                apiExecuteResult.exception.convertErrorMessage(errorMsg)
                            }
                        )
                    } else {

                        //尝试手动解析
                        val result = runCatching { networkMoshi.adapter(QuestionnaireDetailModel::class.java).fromJson(errString) }.getOrNull()
                        // Error text that cannot be parsed yields null and the fallback toast;
                        // parsed text with an expiry flag forces a new login.
                        if (result != null && result.tokenExpire()) {
                            //token验证为空或者无效，重新登录
                            UserHelper.instance.logoutUserToLogin()
                        } else {
                            showToast(result?.msg ?: errorMsg)
                        }
                    }
                }

            }
            is NetworkResult.Failure.Exception -> {
                // Transport failures only show a toast with a message derived from the exception.
                showToast(
                    apiExecuteResult.exception.convertErrorMessage(errorMsg)
                )
            }

        }

        // Reached after every NetworkResult branch, so the loading indicator shown above is
        // cleared whatever the outcome.
        showLoading(false)
    }

    /**
     * Hands the course to each instance, which NewInstanceFactory's no-argument construction could
     * not do.
     */
    class QtnListViewModelFactory(private val courseModel: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = QtnListViewModel(courseModel) as T
    }
}
