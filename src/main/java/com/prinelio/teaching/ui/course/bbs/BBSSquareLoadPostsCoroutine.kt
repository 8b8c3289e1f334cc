/*
 * Dispatches a refreshing square post load for the activity's course, using the selected label's
 * id (empty when no label is selected), the sort index as type, and a start index of 0.
 */
package com.prinelio.teaching.ui.course.bbs

import app.bbs.PostTabAction

class BBSSquareLoadPostsCoroutine(
    private val activity: BBSSquareActivity,
) {
    suspend operator fun invoke() {
        activity.viewModel!!.dispatchIntent(
            PostTabAction.LoadPosts(
                isSquare = true,
                isRefresh = true,
                learningCode = activity.course.learningCode,
                labelId = activity.selectedLabel?.id.orEmpty(),
                type = activity.sortIndex,
                index = 0
            )
        )
    }

}
