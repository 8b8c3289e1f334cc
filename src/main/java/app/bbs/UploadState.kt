/*
 * States an upload screen can emit: idle, an error message, uploaded image results, loaded labels,
 * or a finished post.
 */
package app.bbs

import base.ViewState
import com.prinelio.teaching.model.LabelModel
import com.prinelio.teaching.model.UploadImageIIModel

sealed class UploadState : ViewState {
    object Idle : UploadState()
    data class Error(val msg: String) : UploadState()
    data class UploadImageSuccess(val pictureList: List<UploadImageIIModel?>) : UploadState()
    data class LabelSuccess(val labels: List<LabelModel?>) : UploadState()
    object PostSuccess : UploadState()
}
