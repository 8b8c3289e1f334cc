package app.course

import com.prinelio.teaching.model.ICourseUiModel
import base.ViewEvent

sealed class CourseAction : ViewEvent {
    data class LoadCourses(
        val isRefresh: Boolean,
        val type: Int,
        val semester: String?,
        val courseId: String?
    ) : CourseAction()

    /**
     * Unlike LoadCourses, this carries no type; semester and courseId may be null in both.
     */
    data class LoadOffline(
        val isRefresh: Boolean,
        val semester: String?,
        val courseId: String?
    ) : CourseAction()

    data class GetTeachingCourse(val courseModel: ICourseUiModel) : CourseAction()
}
