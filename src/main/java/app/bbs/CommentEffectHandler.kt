/*
 * Runs two network actions, posting a comment and uploading pictures, and reports them as view
 * states. handleIntent routes each PostAction to comment or uploadImage. Each of those shows a
 * loading dialog and calls Services.ApiProvider.api inside runCatching. On failure, the exception
 * goes through toApiException and is shown as a toast. Only successes reach addViewState, as
 * CommentResult values.
 */
package app.bbs

import app.click.showLoading as showLoadingDialog
import app.click.showToast
import app.click.toApiException
import app.network.Services
import base.BaseViewModel
import com.prinelio.teaching.model.IResult
import com.prinelio.teaching.repository.network.UserTokenExpireException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CommentEffectHandler : BaseViewModel<CommentResult, PostAction>() {
    override suspend fun handleIntent(intent: PostAction) {
        intent.run {
            when (this) {
                is PostAction.UploadImage -> uploadImage(this)
                is PostAction.CommentAction -> comment(this)
            }
        }
    }

    suspend fun comment(action: PostAction.CommentAction) {
        showLoadingDialog(true, "正在加载")
        val errorMsg = "未知错误"
        // Rejected responses are turned into exceptions here: an IResult whose token expired or
        // that is not successful throws. That way the handler below deals with network errors and
        // rejected replies alike.
        val result = runCatching {
            Services.ApiProvider.api
                .comment(action.commentParam, action.learningCode)
                .also {
                    showLoadingDialog(false)
                    if (it is IResult<*>) {
                        when {
                            it.tokenExpire() -> throw UserTokenExpireException()
                            it.isSuccess().not() -> throw it.error(errorMsg)
                        }
                    }
                }
        }
        result.exceptionOrNull()?.let {
            // The dialog is hidden again because an exception from the call itself skips the
            // dismissal inside also.
            showLoadingDialog(false)
            it.toApiException(errorMsg)
                ?.let { error -> showToast(error.message) }
        }
        if (result.isSuccess){
            // The emitted state carries the submitted parameters, not anything from the server
            // response.
            addViewState(CommentResult.CommentSuccess(action.commentParam))
        }
    }

    suspend fun uploadImage(action: PostAction.UploadImage) {
        showLoadingDialog(true)
        val result =
            runCatching {
                // Files upload one after another, one multipart request each. The first failure
                // stops the remaining uploads, and no partial list is emitted.
                action.pictures.map { file ->
                    val uploadImageReq = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                    val partMap = MultipartBody.Builder().run {
                        setType(MultipartBody.FORM)
                        addFormDataPart("file", file.name, uploadImageReq)
                        addFormDataPart("resourceId", "1")
                        build()
                    }
                    Services.ApiProvider.api.uploadImage(partMap)
                }.toList()
            }
        result.getOrNull()
            ?.let {
                addViewState(CommentResult.UploadImageSuccess(it))
            }
        result.exceptionOrNull()
            ?.let {
                it.toApiException("图片上传失败")
                    ?.message
                    ?.let { safeMsg -> showToast(safeMsg) }
            }
        // The dialog is dismissed after both outcomes, unlike comment, which closes it as soon as
        // a response arrives.
        showLoadingDialog(false)
    }
}
