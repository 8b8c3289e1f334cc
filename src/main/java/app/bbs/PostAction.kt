package app.bbs

import base.ViewEvent
import com.prinelio.teaching.model.request.CommentParam
import java.io.File

/**
 * CommentAction carries the request together with its learning code; UploadImage carries local files.
 */
sealed class PostAction : ViewEvent {
    data class CommentAction(
        val commentParam: CommentParam, val learningCode: String
    ) : PostAction()

    data class UploadImage(val pictures: List<File>) : PostAction()
}
