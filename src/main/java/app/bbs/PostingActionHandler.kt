package app.bbs

import androidx.fragment.app.x0_2
import app.click.AppContextHolder
import app.click.ShowToastStringCoroutine
import app.network.ApiProvider
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l8.b0_2
import mvi.ViewEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class PostingActionHandler : BaseViewModel() {

    /**
     * ViewEvents that are not PostingActions fall through and are ignored.
     */
    override suspend fun handle(action: ViewEvent) {
        when (action) {
            is PostingAction.LoadLabel -> getLabel(action)
            is PostingAction.UploadImage -> uploadImage(action)
            is PostingAction.PostingTopic -> postTopic(action)
        }
    }

    suspend fun getLabel(action: PostingAction.LoadLabel) {

        x0_2.B0(true, "正在加载")
        // A network error, an expired token or an unsuccessful result all end up as a failure of
        // result.
        var result = runCatching {
            val api = ApiProvider.getApi()
            val model = api.getLabelList(action.learningCode)
            // Runs as soon as the call returns, before the checks below, which may still fail.
            x0_2.C0(false, null, 2)
            // Only IResult models are checked. Token expiry is tested first, so it surfaces as
            // UserTokenExpireException rather than a generic error.
            if (model is IResult) {
                if (model.tokenExpire()) throw UserTokenExpireException()
                if (!model.isSuccess()) throw model.error("未知错误")
            }
            return@runCatching model
        }
        result.exceptionOrNull()?.let {
            x0_2.C0(false, null, 2)
            // Replace the failure with the error mapped for display and toast its message
            val error = b0_2.c(it, "未知错误")
            // When the mapping yields null, the original failure is kept and no toast is shown.
            if (error != null) {
                val message = error.message
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(message, null))
                result = Result.failure(error)
            }
        }
        result.onSuccess {
            // Null data becomes an empty label list. No state is emitted on failure.
            addViewState(ViewState.LabelsLoadedEvent(it.data ?: emptyList()))
        }
    }

    suspend fun uploadImage(action: PostingAction.UploadImage) {
        x0_2.C0(true, null, 2)

        runCatching {
            // Uploads run one after another in list order. The first failure skips the rest, and
            // no uploaded event is emitted.
            val tasks = action.pictureList.map { image ->
                val body = image.asRequestBody("image/jpg".toMediaTypeOrNull())
                val multipart = MultipartBody.Builder().apply {
                    setType(MultipartBody.FORM)
                    addFormDataPart("file", image.name, body)
                    addFormDataPart("resourceId", "1")
                }.build()
                ApiProvider.getApi().uploadImage(multipart)
            }
            val uploadImageIIModels = tasks.toList()
            uploadImageIIModels
        }.onSuccess {
            addViewState(ViewState.ImagesUploadedEvent(it))
        }.onFailure {
            // A toast appears only when the mapped error has a message.
            val message = b0_2.c(it, "图片上传失败")?.message
            if (message != null) {
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(message, null))
            }
        }
        // Runs after both success and failure.
        x0_2.C0(false, null, 2)
    }

    suspend fun postTopic(action: PostingAction.PostingTopic) {
        x0_2.B0(true, "正在发布")
        var result = runCatching {
            val api = ApiProvider.getApi()
            val model = api.postTopic(action.postTopicParam)
            x0_2.C0(false, null, 2)
            if (model is IResult) {
                if (model.tokenExpire()) throw UserTokenExpireException()
                if (!model.isSuccess()) throw model.error("未知错误")
            }
            return@runCatching model
        }
        result.exceptionOrNull()?.let {
            x0_2.C0(false, null, 2)
            // Replace the failure with the error mapped for display and toast its message
            val error = b0_2.c(it, "未知错误")
            if (error != null) {
                val message = error.message
                AppContextHolder.launch(Dispatchers.Main, block = ShowToastStringCoroutine(message, null))
                result = Result.failure(error)
            }
        }
        result.onSuccess {
            addViewState(ViewState.PostSucceededEvent)
        }.onFailure {
            // Any failure, mapped or not, also emits a generic error state.
            addViewState(ViewState.ShowErrorEvent("发布失败"))
        }
    }
}
