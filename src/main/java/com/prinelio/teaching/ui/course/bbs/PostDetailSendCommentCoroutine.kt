/*
 * Asks the view model for the comment list of activity.postId under activity.learningCode, then
 * blanks tvReplay; the !! on viewModel throws if the activity has none.
 */
package com.prinelio.teaching.ui.course.bbs

import app.bbs.BbsAction

/**
 *
 * 刷新评论列表并清空评论输入框
 *
 *  */
class PostDetailSendCommentCoroutine(
    private val activity: PostDetailActivity,
) {

    suspend operator fun invoke() {
        activity.viewModel!!.dispatchIntent(
            BbsAction.CommentList(
                activity.postId,
                true,
                activity.learningCode
            )
        )
        activity.binding.tvReplay.setText("")
    }
}
