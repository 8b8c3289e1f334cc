/*
 * Creates a course from a submit intent by uploading a multipart form, then reports success as a
 * view state. handleIntent sends AddCourseIntent.Submit to addCourse. addCourse runs the request
 * on the IO dispatcher while the global wait dialog is shown. A failure becomes a toast rather
 * than a state.
 */
package addcourse

import androidx.lifecycle.viewModelScope
import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.course.add.AddCourseIntent
import app.network.Services
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Creates a course with its name and, when one was picked, its cover image.
 */
class AddCourseViewModel : BaseViewModel<AddCourseViewState, AddCourseIntent>() {

    override suspend fun handleIntent(intent: AddCourseIntent) {
        when (intent) {
            is AddCourseIntent.Submit -> addCourse(intent.name, intent.coverFile)
        }
    }

    fun addCourse(courseName: String, coverFile: File?) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading(true)
            try {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    addFormDataPart("courseName", courseName)
                    // The cover part is added only when a file was picked; with null, the form
                    // carries just courseName.
                    coverFile?.let { addFormDataPart("file", it.name, it.asRequestBody("image/jpg".toMediaTypeOrNull())) }
                }.build()
                val result = Services.ApiProvider.xinWeiApi.addCourse(body)
                // A reply the server marks unsuccessful is thrown, so it takes the same toast path
                // as a network error.
                if (!result.isSuccess()) throw result.error("创建课程失败")
                addViewState(AddCourseViewState.Success)
            } catch (t: Throwable) {
                // toApiException gives null for cancellation or an expired token, so no toast
                // appears in those cases.
                t.toApiException("创建课程失败")?.message?.showToast()
            } finally {
                // Runs on success, failure and cancellation alike, so the dialog never stays up.
                showLoading(false)
            }
        }
    }
}
