/*
 * Loads video detail for one course and publishes the outcome as a view state. handleIntent maps
 * LoadRequest to loadData, which calls getVideoDetail with courseModel.courseId. On success it
 * marks the first section of each category and emits Success. On failure it may toast a message on
 * Main and emits Loading.
 */
package video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.AppContextHolder
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import base.ViewEvent
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoDetailViewModel(val courseModel: TeachingCourseModel) : BaseViewModel<VideoDetailState, VideoViewEvent>() {
    class Factory(val courseModel: TeachingCourseModel) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a VideoDetailViewModel whatever modelClass is requested.
            return VideoDetailViewModel(courseModel) as T
        }
    }

    suspend fun loadData() {
        val defaultError = "未知错误"
        runCatching {
            Services.ApiProvider.api
                .getVideoDetail(courseModel.courseId)
                .apply {
                    // Token expiry is checked before the success flag, so an expired token raises
                    // UserTokenExpireException rather than the generic error.
                    if (this is IResult<*> && tokenExpire()) throw UserTokenExpireException()
                    if (this is IResult<*> && !isSuccess()) {
                        throw this.error(defaultError)
                    }
                }
        }.onFailure {
            // The toast appears only when toApiException returns non-null, and it is launched on
            // Main.
            it.toApiException(defaultError)?.let { throwable ->
                AppContextHolder.launch(Dispatchers.Main) {
                    throwable.message.showToast()
                }
            }
        }.onSuccess {
            // Sets isFirst on the first section of each category.
            it.data!!.resourcesDetailList?.forEach { cate ->
                cate.sectionList.firstOrNull()?.apply {
                    isFirst = true
                }
            }


            addViewState(VideoDetailState.Success(it.data!!))
        }.onFailure {
            // Runs only when the request fails, after the optional toast.
            addViewState(VideoDetailState.Loading)
        }

    }

    override suspend fun handleIntent(intent: VideoViewEvent) {
        when (intent) {
            VideoViewEvent.LoadRequest -> {
                loadData()
            }
        }
    }

}
