/*
 * Screen states: a page of students with refresh and no-more flags and a total, a loading marker,
 * or the filter menu flagged as fetched or cached.
 */
package app.course.roster

import com.prinelio.teaching.model.IMultiMenuData
import com.prinelio.teaching.model.StudentModel
import base.ViewState

sealed class RosterState : ViewState {
    data class Success(
        val data: List<StudentModel>,
        val isRefresh: Boolean,
        val isNoMore: Boolean,
        val total: Int,
    ) : RosterState()

    object Loading : RosterState()

    data class ShowFilter(
        val list: List<IMultiMenuData>,
        val isFromNetwork: Boolean,
    ) : RosterState()
}
