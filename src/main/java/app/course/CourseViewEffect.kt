/*
 * Defines one-shot effects for the course page: showing filter menus, or the user's name and
 * photo.
 */
package app.course

import base.ViewState
import com.prinelio.teaching.model.IMultiMenuData

sealed class CourseViewEffect : ViewState {
    data class ShowFilter(val data: List<IMultiMenuData>) : CourseViewEffect()
    data class ShowUser(val name: String, val photo: String) : CourseViewEffect()

}
