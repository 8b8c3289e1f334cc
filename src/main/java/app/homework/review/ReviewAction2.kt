/*
 * Defines the two view events a teacher review can send: Rating carries the graded
 * StudentHomeworkModel with the comment, while Reject carries the same ids and comment without it;
 * historyId may be null in both.
 */
package app.homework.review

import base.ViewEvent
import com.prinelio.teaching.model.StudentHomeworkModel

sealed class ReviewAction2 : ViewEvent {

    data class Rating(
        val courseId: String,
        val homeworkId: String,
        val userId: String,
        val historyId: String?,
        val teacherComment: String,
        val studentHomeworkModel: StudentHomeworkModel,
    ) : ReviewAction2()

    data class Reject(
        val courseId: String,
        val homeworkId: String,
        val userId: String,
        val historyId: String?,
        val teacherComment: String,
    ) : ReviewAction2()
}
