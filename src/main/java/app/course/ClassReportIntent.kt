/*
 * Defines the view event that requests a class report for a course instance id and course type.
 */
package app.course

import base.ViewEvent

sealed class ClassReportIntent : ViewEvent {
    data class CourseInstanceIntent(
        val courseInstanceId: String,
        val courseType: Int,
    ) : ClassReportIntent() {
        override fun toString(): String {
            return "CourseInstance(courseInstanceId=$courseInstanceId, courseType=$courseType)"
        }
    }
}
