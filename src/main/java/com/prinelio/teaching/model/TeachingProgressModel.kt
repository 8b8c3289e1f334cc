/*
 * Carries counts of course items by kind plus two nested stuUsualPerf objects, all filled by a
 * Moshi-generated adapter from JSON keys identical to the property names.
 */
package com.prinelio.teaching.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null without defaults, so JSON missing any key fails to decode.
 */
@JsonClass(generateAdapter = true)
data class TeachingProgressModel(
  @Json(name = "dataCount")
  val dataCount: Int,
  @Json(name = "docCount")
  val docCount: Int,
  @Json(name = "homeworkCount")
  val homeworkCount: Int,
  @Json(name = "linkCount")
  val linkCount: Int,
  @Json(name = "noticeCount")
  val noticeCount: Int,
  @Json(name = "questionaireCount")
  val questionaireCount: Int,
  @Json(name = "stuUsualPerfDis")
  val stuUsualPerfDis: StudentUsualPerfDis,
  @Json(name = "stuUsualPerfRatio")
  val stuUsualPerfRatio: StudentUsualPerfRatio,
  @Json(name = "testSelfCount")
  val testSelfCount: Int,
  @Json(name = "textCount")
  val textCount: Int,
  @Json(name = "videoCount")
  val videoCount: Int
)
