/*
 * Models the parts of a post's display as a closed set of data variants: a header with author,
 * flags and collection details, body text with images, a comment-count header, and comments.
 */
package com.prinelio.teaching.model

sealed class PostUIItem {
    /**
     * Satisfies IPostItem by overriding isTop and isEssence while also being a PostUIItem.
     */
    data class PostHeader(
        val title: String = "",
        override val isTop: Boolean = false,
        override val isEssence: Boolean = false,
        val headerUrl: String = "",
        val name: String = "",
        val isStudent: Boolean = false,
        val postTime: String = "",
        val isCollect: Boolean = false,
        val collectCount: Int = 0
    ) :
        IPostItem, PostUIItem()

    data class PostContent(val content: String = "", val imgList: List<String> = emptyList()) :
        PostUIItem()

    data class PostCommentHeader(val count: String) : PostUIItem()

    /**
     * A comment nests its replies as PostComment values, so replies can themselves hold replies.
     */
    data class PostComment(
        val time: String = "",
        val content: String = "",
        val headImg: String = "",
        val imgList: List<String> = emptyList(),
        val isTeacherReply: Boolean = false,
        val replyList: List<PostComment> = emptyList(),
    ) :
        PostUIItem()

}
