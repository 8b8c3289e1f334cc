package com.prinelio.teaching.ui.course.bbs

import app.bbs.PostTabAction

class BBSSquareLoadPostsCoroutine(
    private val activity: BBSSquareActivity,
) {
    /**
     * This always reloads the first page of the homepage list, and a missing label is sent as an
     * empty tag id.
     */
    suspend operator fun invoke() {
        activity.getViewModel().dispatchIntent(
            PostTabAction.LoadPosts(
                isHomepage = true,
                isInitialLoad = true,
                courseId = activity.course.learningCode,
                tagId = activity.selectedLabel?.id.orEmpty(),
                sortType = activity.sortIndex,
                page = 0
            )
        )
    }

}
