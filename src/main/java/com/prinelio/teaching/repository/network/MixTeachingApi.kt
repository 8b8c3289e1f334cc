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

import s9.c
import s9.e_2
import s9.f_2
import s9.o_2
import s9.t_2

object MixTeachingApi {

    /**
     * Each path below is a full URL built on this constant, not a path relative to the client's
     * base URL.
     */
    const val BASE_URL = "https://www.school-portal.example/api"

    interface IMixTeachingApi {

        /**
         * 加载离线班级列表
         */
        @f_2("$BASE_URL/platform-mix-tech/statistic/offlineClass/list")
        suspend fun getOfflineClassList(
            @t_2("classId") classId: String,
            @t_2("isArr") isArr: Int? = null,
            @t_2("courseType") courseType: Int = 1,
            @t_2("userType") userType: Int = 2,
            @t_2("pageNum") pageNum: Int = 1,
            @t_2("pageSize") pageSize: Int = 15
        ): NetworkResult<MixResult<ListModel<OfflineClassModel>>>

        /**
         * 加载离线班级所有数据
         */
        @f_2("$BASE_URL/platform-mix-tech/statistic/courseInstance")
        suspend fun getCourseInstance(
            @t_2("courseInstanceId") courseInstanceId: String,
            @t_2("courseType") courseType: Int,
            @t_2("userType") userType: Int = 2
        ): NetworkResult<MixResult<ClassReportModel>>


        /**
         * 加载离线班级课程数据
         */
        @f_2("$BASE_URL/platform-mix-tech/statistic/getCourseWareById")
        suspend fun getCourseWareById(
            @t_2("courseInstanceId") courseInstanceId: String,
            @t_2("courseWareId") courseWareId: String,
            @t_2("pageNum") pageNum: Int = 1,
            @t_2("pageSize") pageSize: Int = 1000
        ): NetworkResult<MixResult<ListModel<CourseWare>>>


        /**
         * 加载学期
         */
        @f_2("$BASE_URL/platform-mix-tech/offlineClass/getSemesterCourse")
        suspend fun getOfflineSemester(): BaseRespModel<List<OfflineSemesterModel>>

        /**
         * This overload uses a different path. Because classId has no default here, a call without
         * arguments resolves to this one. Blank defaults are sent as empty query values, and
         * pageSize defaults to 10 instead of 15.
         */
        @f_2("$BASE_URL/platform-mix-tech/offlineClass/appPage")
        suspend fun getOfflineClassList(
            @t_2("semesterId") semesterId: String = "",
            @t_2("offlineCourseId") offlineCourseId: String = "",
            @t_2("pageSize") pageSize: Int = 10,
            @t_2("pageNum") pageNum: Int = 1
        ): NetworkResult<MixResult<ListModel<OfflineCourseModel>>>
        /**
         * 退出班级
         */
        @e_2
        @o_2("$BASE_URL/platform-mix-tech/student/leave")
        suspend fun leaveClass(
            @c("courseInstanceId") courseInstanceId: String,
        ):  NetworkResult<MixResult<Any?>>
    }
}
