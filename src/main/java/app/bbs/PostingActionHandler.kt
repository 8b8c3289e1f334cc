/*
 * Runs the three posting actions as a view model: loading labels, uploading images and publishing
 * a topic. Each call goes through Services.ApiProvider.api, shows or hides the loading indicator
 * around the request, and reports results as UploadState values through addViewState. Label
 * loading and topic posting share one pattern. An IResult reply with an expired token becomes
 * UserTokenExpireException, and a non-success reply becomes its error. Failures are then mapped by
 * toApiException and toasted.
 */
package app.bbs

import app.click.showLoading
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PostingActionHandler : BaseViewModel<UploadState, PostingAction>() {

    override suspend fun handleIntent(action: PostingAction) {
        when (action) {
            is PostingAction.LoadLabel -> getLabel(action)
            is PostingAction.UploadImage -> uploadImage(action)
            is PostingAction.PostingTopic -> postTopic(action)
        }
    }

    suspend fun getLabel(action: PostingAction.LoadLabel) {

        showLoading(true, "正在加载")
        var result = runCatching {
            val api = Services.ApiProvider.api
            val model = api.getLabelList(action.learningCode)
            showLoading(false)
            if (model is IResult<*>) {
                if (model.tokenExpire()) throw UserTokenExpireException()
                if (!model.isSuccess()) throw model.error("未知错误")
            }
            return@runCatching model
        }
        result.exceptionOrNull()?.let {
            showLoading(false)
            // Replace the failure with the error mapped for display and toast its message
            val error = it.toApiException("未知错误")
            // If toApiException returns null, the original failure is kept and no toast is shown.
            if (error != null) {
                val message = error.message
                message.showToast()
                result = Result.failure(error)
            }
        }
        // A failed label load emits no state, so the screen gets only the toast.
        result.onSuccess {
            // A null data payload is sent as an empty list, so observers never receive null
            // labels.
            addViewState(UploadState.LabelSuccess(it.data ?: emptyList()))
        }
    }

    suspend fun uploadImage(action: PostingAction.UploadImage) {
        showLoading(true)

        runCatching {
            // Each file becomes its own multipart request, sent one after another in list order.
            // The first failure ends the loop, so later files are not uploaded.
            val tasks = action.pictureList.map { image ->
                val body = image.asRequestBody("image/jpg".toMediaTypeOrNull())
                val multipart = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addFormDataPart("file", image.name, body)
                    // Every part carries the same fixed resourceId value, whatever the file.
                    addFormDataPart("resourceId", "1")
                }.build()
                Services.ApiProvider.api.uploadImage(multipart)
            }
            val uploadImageIIModels = tasks.toList()
            uploadImageIIModels
        }.onSuccess {
            addViewState(UploadState.UploadImageSuccess(it))
        }.onFailure {
            val message = it.toApiException("图片上传失败")?.message
            if (message != null) {
                message.showToast()
            }
        }
        // This runs after either outcome, so the indicator is cleared even when an upload fails.
        showLoading(false)
    }

    suspend fun postTopic(action: PostingAction.PostingTopic) {
        showLoading(true, "正在发布")
        var result = runCatching {
            val api = Services.ApiProvider.api
            val model = api.postTopic(action.postTopicParam)
            showLoading(false)
            if (model is IResult<*>) {
                if (model.tokenExpire()) throw UserTokenExpireException()
                if (!model.isSuccess()) throw model.error("未知错误")
            }
            return@runCatching model
        }
        result.exceptionOrNull()?.let {
            showLoading(false)
            // Replace the failure with the error mapped for display and toast its message
            val error = it.toApiException("未知错误")
            if (error != null) {
                val message = error.message
                message.showToast()
                result = Result.failure(error)
            }
        }
        result.onSuccess {
            addViewState(UploadState.PostSuccess)
        }.onFailure {
            // Any failure also emits an Error state, even when no toast was shown.
            addViewState(UploadState.Error("发布失败"))
        }
    }
}
