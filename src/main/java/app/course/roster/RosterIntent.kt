/*
 * Messages the roster view sends: Reset asks for the filter menu, and Load fetches one page with
 * optional search and filter values.
 */
package app.course.roster

import base.ViewEvent

sealed class RosterIntent : ViewEvent {
    object Reset : RosterIntent()

    data class Load(
        val isRefresh: Boolean,
        val searchKeyword: String? = null,
        val schoolId: String? = null,
        val collegeId: String? = null,
        val majorId: String? = null,
    ) : RosterIntent()
}
