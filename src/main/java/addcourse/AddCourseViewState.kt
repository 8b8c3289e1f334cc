/*
 * The only state the course form receives: the course was created.
 */
package addcourse

import base.ViewState

sealed class AddCourseViewState : ViewState {
    object Success : AddCourseViewState()
}
