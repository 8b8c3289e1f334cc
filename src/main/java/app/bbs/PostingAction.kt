package app.bbs

import com.prinelio.teaching.model.PostTopicParam
import java.io.File
import base.ViewEvent

/**
 * Each subclass is dispatched in PostingActionHandler.handleIntent; new ones need a branch there.
 */
sealed class PostingAction : ViewEvent {
    data class LoadLabel(val learningCode: String) : PostingAction()
    data class UploadImage(val pictureList: List<File>) : PostingAction()
    data class PostingTopic(val postTopicParam: PostTopicParam) : PostingAction()
}
