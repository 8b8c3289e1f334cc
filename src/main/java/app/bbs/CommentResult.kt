/*
 * States that CommentEffectHandler emits only on success: the posted comment parameters, or the
 * list of upload responses.
 */
package app.bbs

import base.ViewState
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.model.request.CommentParam

sealed class CommentResult : ViewState {
    data class CommentSuccess(val commentParam: CommentParam) : CommentResult()
    data class UploadImageSuccess(val pictureList: List<UploadImageIIModel?>) : CommentResult()
}
