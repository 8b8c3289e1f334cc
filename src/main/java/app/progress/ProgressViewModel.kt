/*
 * Each Refresh intent makes one teaching-progress request for the course given at construction.
 * The view model emits Loaded with the returned model; on any failure it shows the error message,
 * if there is one, as a toast and emits Failure. Factory exists because the view model takes the
 * course as a constructor argument.
 */
package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.TeachingCourseModel

/**
 * Loads the teaching progress (menu counts, score distribution, videos) of one course.
 */
class ProgressViewModel(private val course: TeachingCourseModel) : BaseViewModel<ProgressViewState, ProgressIntent>() {

    override suspend fun handleIntent(intent: ProgressIntent) {
        when (intent) {
            ProgressIntent.Refresh -> try {
                val result = Services.ApiProvider.api.teachingProgress(course.courseId)
                // An unsuccessful result is thrown, so the catch below handles it the same way as
                // a network failure.
                if (!result.isSuccess()) throw result.error("加载失败")
                addViewState(ProgressViewState.Loaded(result.dataOrThrow!!))
            } catch (t: Throwable) {
                t.toApiException("加载失败")?.message?.showToast()
                addViewState(ProgressViewState.Failure)
            }
        }
    }

    class Factory(private val course: TeachingCourseModel) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProgressViewModel(course) as T
    }
}
