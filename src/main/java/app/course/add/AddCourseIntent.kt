/*
 * The form's single submission: a course name and an optional cover file.
 */
package app.course.add

import base.ViewEvent
import java.io.File

sealed class AddCourseIntent : ViewEvent {
    data class Submit(val name: String, val coverFile: File?) : AddCourseIntent()
}
