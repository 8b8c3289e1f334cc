/*
 * Defines the course list's view states: opening class detail with the fetched course and its list
 * item, a page of items with refresh and end flags, and idle.
 */
package app.course

import base.ViewState
import com.prinelio.teaching.model.ICourseUiModel
import com.prinelio.teaching.model.TeachingCourseModel

sealed class CourseListState : ViewState {

    data class ToClassDetailState(
        val teachingCourseModel: TeachingCourseModel,
        val courseModel: ICourseUiModel
    ) : CourseListState()

    data class Success(
        val list: List<ICourseUiModel>, val isRefresh: Boolean, val isNoMore: Boolean
    ) : CourseListState()

    object Idle : CourseListState()
}
