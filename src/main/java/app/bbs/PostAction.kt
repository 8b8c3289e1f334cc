package app.bbs

import app.mvi.ViewEvent
import com.prinelio.teaching.model.request.CommentParam
import java.io.File

/**
 * Comment carries the request together with its learning code; UploadImage carries local files.
 */
sealed class PostAction : ViewEvent {
    data class Comment(
        val commentParam: CommentParam, val learningCode: String
    ) : PostAction()

    data class UploadImage(val pictureList: List<File>) : PostAction()
}
