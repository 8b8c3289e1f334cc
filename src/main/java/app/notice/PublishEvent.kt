/*
 * The only event AddNoticeViewModel handles. It carries the picture files, topic, plain text and
 * pin flag for one publish.
 */
package app.notice

import java.io.File
import base.ViewEvent

sealed class PublishEvent : ViewEvent {

    data class Publish(
        val pictureList: List<File>,
        val noticeTopic: String,
        val content: String,
        val atTop: Boolean
    ) : PublishEvent()

}
