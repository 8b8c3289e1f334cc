/*
 * Holds a user's push-notification settings, which Moshi parses through its generated adapter.
 * Each switch arrives as a nullable string and is exposed as a Boolean that is true only when that
 * string equals "1".
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Null, "0" or any other value reads as off. Because createBy, id and registrationId are non-null
 * with no defaults, parsing fails when JSON lacks them.
 */
@JsonClass(generateAdapter = true)
data class PushModel (
    @Json(name = "createBy")
    val createBy: String,
    @Json(name = "id")
    val id: String,
    /**
     * 论坛推送
     */
    @Json(name = "isAcceptForumPush")
    val isAcceptForumPush: String?,
    /**
     * 作业推送
     */
    @Json(name = "isAcceptHomeworkPush")
    val isAcceptHomeworkPush: String?,
    /**
     * 问卷推送
     */
    @Json(name = "isAcceptQuestionairePush")
    val isAcceptQuestionairePush: String?,
    /**
     * 是否接受推送
     */
    @Json(name = "isPush")
    val isPush: String?,
    @Json(name = "registrationId")
    val registrationId: String
){
    // "1"代表开启

    //是否接受总推送
    val isAllOpen get() = isPush == "1"

    //是否接受论坛推送
    val isBbsOpen get() = isAcceptForumPush == "1"

    //是否接受作业推送
    val isHomeworkOpen get() = isAcceptHomeworkPush == "1"

    //是否接受问卷推送
    val isQuestionnaireOpen get() = isAcceptQuestionairePush == "1"
}
