/*
 * Retrofit endpoint declarations for the mix-teaching statistics and offline class services. Each
 * path is an absolute URL built from BASE_URL, so Retrofit ignores its configured base URL for
 * these calls. Every call is a suspend function. Most return NetworkResult wrapping MixResult, but
 * getOfflineSemester returns BaseRespModel directly, without the NetworkResult wrapper.
 */
package com.prinelio.teaching.repository.network

import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.ClassReportModel
import com.prinelio.teaching.model.CourseWare
import com.prinelio.teaching.model.ListModel
import com.prinelio.teaching.model.OfflineClassModel
import com.prinelio.teaching.model.OfflineCourseModel
import com.prinelio.teaching.model.OfflineSemesterModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.repository.network.call.NetworkResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds only the constant and the interface, and keeps no state.
 */
object MixTeachingApi {

    /**
     * It is const so that it can be interpolated into annotation values, and each endpoint path is
     * appended after "/api".
     */
    const val BASE_URL = "https://www.school-portal.example/api"

    /**
     * Retrofit generates the implementation. Default arguments such as userType 2 or pageSize 15
     * are sent unless the caller overrides them, and a null isArr is left out of the query.
     */
    interface IMixTeachingApi {

        /**
         * 加载离线班级列表
         */
        @GET("$BASE_URL/platform-mix-tech/statistic/offlineClass/list")
        suspend fun getOfflineClassList(
            @Query("classId") classId: String,
            @Query("isArr") isArr: Int? = null,
            @Query("courseType") courseType: Int = 1,
            @Query("userType") userType: Int = 2,
            @Query("pageNum") pageNum: Int = 1,
            @Query("pageSize") pageSize: Int = 15
        ): NetworkResult<MixResult<ListModel<OfflineClassModel>>>

        /**
         * 加载离线班级所有数据
         */
        @GET("$BASE_URL/platform-mix-tech/statistic/courseInstance")
        suspend fun getCourseInstance(
            @Query("courseInstanceId") courseInstanceId: String,
            @Query("courseType") courseType: Int,
            @Query("userType") userType: Int = 2
        ): NetworkResult<MixResult<ClassReportModel>>


        /**
         * 加载离线班级课程数据
         */
        @GET("$BASE_URL/platform-mix-tech/statistic/getCourseWareById")
        suspend fun getCourseWareById(
            @Query("courseInstanceId") courseInstanceId: String,
            @Query("courseWareId") courseWareId: String,
            @Query("pageNum") pageNum: Int = 1,
            @Query("pageSize") pageSize: Int = 1000
        ): NetworkResult<MixResult<ListModel<CourseWare>>>


        /**
         * 加载学期
         */
        @GET("$BASE_URL/platform-mix-tech/offlineClass/getSemesterCourse")
        suspend fun getOfflineSemester(): BaseRespModel<List<OfflineSemesterModel>>

        /**
         * Overload of getOfflineClassList that is told apart by its parameter types. Every
         * argument here has a default, so a call with no arguments resolves to this one, while the
         * other overload needs classId.
         */
        @GET("$BASE_URL/platform-mix-tech/offlineClass/appPage")
        suspend fun getOfflineClassList(
            @Query("semesterId") semesterId: String = "",
            @Query("offlineCourseId") offlineCourseId: String = "",
            @Query("pageSize") pageSize: Int = 10,
            @Query("pageNum") pageNum: Int = 1
        ): NetworkResult<MixResult<ListModel<OfflineCourseModel>>>
        /**
         * 退出班级
         */
        @FormUrlEncoded
        @POST("$BASE_URL/platform-mix-tech/student/leave")
        suspend fun leaveClass(
            @Field("courseInstanceId") courseInstanceId: String,
        ):  NetworkResult<MixResult<Any?>>
    }
}
