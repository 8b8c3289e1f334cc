package com.prinelio.teaching.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * @Description 通过短信校验，获取token，用于重置密码
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FindPwdTokenModel(
    val smscode: String,
    @Json(name="token.formId") val formId: String,
    @Json(name="token.secret") val secret: String,
    val userId: String,
): Parcelable
