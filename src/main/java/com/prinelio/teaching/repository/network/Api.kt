/*
 * Describes the HTTP contract between the app and the teaching, learning, forum, auth, push and
 * file-upload backends, which Retrofit turns into working calls at runtime. The singleton holds
 * the base address and a few full endpoint addresses. Its nested interface maps each method to one
 * request through annotations: form-encoded fields for most endpoints, JSON bodies for forum
 * endpoints, and headers for the token and learningCode. Default arguments are evaluated on each
 * call that omits them, so they read the current access token, refresh token, user id and push
 * registration ID at that moment. Those values must be in place before such a method is called.
 */
package com.prinelio.teaching.repository.network

import app.click.AppContextHolder
import app.click.UserHelper

import cn.jpush.android.api.JPushInterface

import com.prinelio.teaching.model.AccountModel
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.model.BBSMessageModel
import com.prinelio.teaching.model.BBSModel
import com.prinelio.teaching.model.BBSParam
import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.HomeworkModel
import com.prinelio.teaching.model.LabelModel
import com.prinelio.teaching.model.ListModel
import com.prinelio.teaching.model.LoginModel
import com.prinelio.teaching.model.NoticeModel
import com.prinelio.teaching.model.PostReplyList
import com.prinelio.teaching.model.PostTopicParam
import com.prinelio.teaching.model.PushModel
import com.prinelio.teaching.model.QuestionnaireModel
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.model.SchoolModel
import com.prinelio.teaching.model.SemesterModel
import com.prinelio.teaching.model.StudentModel
import com.prinelio.teaching.model.StudentParam
import com.prinelio.teaching.model.SystemMessageModel
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.model.TeachingProgressModel
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.model.UserModel
import com.prinelio.teaching.model.VideoDetailModel
import com.prinelio.teaching.model.base.MixResult
import com.prinelio.teaching.model.request.BBSMessageReadAndReplyParam
import com.prinelio.teaching.model.request.CommentParam
import com.prinelio.teaching.model.request.CommentReplyParam
import com.prinelio.teaching.model.request.NoticeMessageParam
import com.prinelio.teaching.model.request.TopOrNiceParam
import com.prinelio.teaching.repository.network.call.NetworkResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Acts as a namespace and not as a service: nothing here performs a request. The addresses are
 * const val because Retrofit annotation arguments must be compile-time constants, and a template
 * built only from other constants is itself a constant. Any new endpoint address that an
 * annotation will use must follow the same rule. isHomeworkDeleteUrl is a function, so it builds
 * its address at runtime and cannot appear inside an annotation.
 */
object Api {
    /**
     * Every endpoint in this file is formed by appending a path that begins with "/" to this
     * value. It must therefore end without a trailing slash, or every path would get a doubled
     * slash. Because each annotation holds a complete absolute address, Retrofit uses it as given
     * instead of resolving it against the base URL set on the Retrofit builder, so changing this
     * constant moves all endpoints at once.
     */
    const val BASE_URL = "https://www.teaching-platform.example/api"


    const val REFRESH_TOKEN_URL = "$BASE_URL/platform-auth/oauth2/refresh"


    // 推送
    const val REGISTER_PUSH_URL =
        "$BASE_URL/teaching-service/teaching/jpushConfig/updateRegistrationId"


    /**
     * Returns the address used to check or mark a homework item as deleted. The id is appended as
     * the last path segment exactly as given: id "42" yields ".../courseHomework/isDeleted/42". No
     * encoding is applied, so the caller must pass a value that is already valid as a single path
     * segment. The result is a plain String and can be handed to any call that accepts a full URL.
     */
    fun isHomeworkDeleteUrl(id: String): String =
        "$BASE_URL/teaching-service/teaching/courseHomework/isDeleted/$id"

    /**
     * Retrofit generates the implementation of this interface, so each method's annotations alone
     * decide the HTTP verb, address, encoding, headers and fields. Most methods are suspend
     * functions that return BaseRespModel, and the caller inspects the wrapper for the outcome.
     * refreshToken is not suspend and returns a Call, so it can be run with execute() on the
     * current thread, outside a coroutine. When no user is stored, its refresh_token default falls
     * back to "". The registrationId defaults call JPushInterface with
     * AppContextHolder.requireContext(), so the holder needs a context before those methods are
     * called without that argument.
     */
    interface IApi {
        /**
         * 提交反馈
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/leaveMessage/save")
        suspend fun confirmFeedback(
            @Field("fkLeaveMessageTypeId") fkLeaveMessageTypeId: String,
            @Field("message") message: String,
            @Field("note") note: String
        ): BaseRespModel<Any>

        /**
         * 密码登录
         */
        @FormUrlEncoded
        @POST("$BASE_URL/platform-auth/oauth2/token")
        suspend fun toPwdLogin(
            @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
            @Field("grant_type") grantType: String = "password",
            @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
            @Field("scope") scope: String = "all",
            @Field("type") type: String = "sso",
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("captchaKey") captchaKey: String? = null,
            @Field("captchaCode") captchaCode: String? = null
        ): BaseRespModel<LoginModel>

        /**
         * 获取用户信息
         */
        @GET("$BASE_URL/platform-auth/auth/userInfo")
        suspend fun getUserInfo(
            @Header("Authorization") token: String = UserHelper.instance.getAccessToken(),
        ): BaseRespModel<UserModel?>

        /**
         * 登出
         */
        @POST("$BASE_URL/platform-auth/auth/logout")
        suspend fun logout(
        )

        /**
         * 刷新 Token
         */
        @FormUrlEncoded
        @POST(REFRESH_TOKEN_URL)
        fun refreshToken(
            @Field("grant_type") grantType: String = "refresh_token",
            @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
            @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
            @Field("refresh_token") refreshToken: String = UserHelper.instance.getCurrentUser()?.refreshToken
                ?: "",
        ): Call<BaseRespModel<LoginModel?>?>

        @GET
        suspend fun captchaImage(@Url url: String): MixResult<String>

        /**
         * 获取视频
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseResourcesDetail/findCourseVideoDetail")
        suspend fun getVideoDetail(
            @Field("courseId") courseId: String,
            @Field("type") type: String = "jz",
        ): BaseRespModel<VideoDetailModel?>

        /**
         * 获取基本信息
         */
        @FormUrlEncoded
        @POST("$BASE_URL/learning-service/learning/teacher/getMyAccountMessage")
        suspend fun getMyAccountMessage(
            @Header("Authorization") token: String = UserHelper.instance.getAccessToken(),
            @Field("") data: String? = null,
        ): BaseRespModel<AccountModel?>

        /**
         * 修改密码
         *
         * @param oldPwd 旧密码
         * @param newPwd 新密码
         */
        @FormUrlEncoded
        @POST("$BASE_URL/learning-service/learning/teacher/updatePassword")
        suspend fun editPwd(
            @Field("oldPwd") oldPwd: String,
            @Field("newPwd") newPwd: String,
        ): BaseRespModel<Any>

        /**
         * 注册极光推送
         *
         * [userId] 用户ID
         * [registrationId] 极光推送registrationId
         * [deviceName] 设备名称
         */
        @FormUrlEncoded
        @POST(REGISTER_PUSH_URL)
        suspend fun registerJPush(
            @Field("createBy") userId: String,
            @Field("registrationId") deviceBrand: String = JPushInterface.getRegistrationID(
                AppContextHolder.requireContext()
            ),
            @Field("deviceName") deviceName: String = "android",
            @Header("Authorization") token: String = UserHelper.instance.getAccessToken(),
        ): BaseRespModel<Any?>

        /**
         * 获取推送设置
         *
         * [createBy] 用户ID
         */
        @FormUrlEncoded
        @POST("$BASE_URL/teaching-service/teaching/jpushConfig/findByCreateById")
        suspend fun getPushParams(
            @Field("createBy") userId: String,
        ): BaseRespModel<PushModel?>

        /**
         * 配置推送设置
         */
        @FormUrlEncoded
        @POST("$BASE_URL/teaching-service/teaching/jpushConfig/saveOrUpdate")
        suspend fun setPushParams(
            @Field("isPush") isPush: String,
            @Field("isAcceptForumPush") isAcceptForumPush: String,
            @Field("isAcceptHomeworkPush") isAcceptHomeworkPush: String,
            @Field("isAcceptQuestionairePush") isAcceptQuestionairePush: String,
            @Field("createBy") userId: String,
            @Field("registrationId") deviceBrand: String = JPushInterface.getRegistrationID(
                AppContextHolder.requireContext()
            ),
            @Field("deviceName") deviceName: String = "android",
        ): BaseRespModel<Any?>

        /**
         * 获取教学课程信息
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/teachingCourseClass/findPageList")
        suspend fun getTeachingCourse(
            @Field("courseId") courseId: String? = null,
            @Field("semester") semester: String? = null,
            @Field("userId") userId: String,
            @Field("pageNum") pageNum: Int = 1,
            @Field("pageSize") pageSize: Int = 8,
        ): BaseRespModel<ListModel<CourseModel>?>

        /**
         * 获取全部学期
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/teachingCourseClass/findTCCSemesterList")
        suspend fun getSemester(
            @Field("userId") userId: String? = UserHelper.instance.getCurrentUser()?.id,
            @Field("pageNum") pageNum: Int = -1,
            @Field("pageSize") pageSize: Int = -1,
        ): BaseRespModel<List<SemesterModel>?>

        /**
         * 根于方案学期获取课程信息
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/course/findPageList")
        suspend fun getCourseBySemester(
            @Field("semester") semester: String,
            @Field("userId") userId: String,
            @Field("pageNum") pageNum: Int = -1,
            @Field("pageSize") pageSize: Int = -1,
        ): BaseRespModel<ListModel<SemesterModel>?>

        /**
         * 学校列表
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/teachingCourseClass/findSchoolAndCollegeAndMajorList")
        suspend fun getSchoolList(
            @Field("courseId") courseId: String,
        ): BaseRespModel<List<SchoolModel>?>

        /**
         * 获取学生花名册
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/student/findPageList")
        suspend fun getRoster(
            @Field("courseId") courseId: String,
            @Field("teacherUserId") teacherUserId: String,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int = 15,
            @Field("nameOrNo") nameOrNo: String? = null,
            @Field("schoolId") schoolId: String? = null,
            @Field("collegeId") collegeId: String? = null,
            @Field("majorId") majorId: String? = null,
        ): BaseRespModel<ListModel<StudentModel>?>

        /**
         * 获取课程通知列表
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseNotify/findPageList")
        suspend fun getCourseNoticeList(
            @Field("courseId") courseId: String,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int? = null
        ): BaseRespModel<ListModel<NoticeModel>?>

        /**
         * 获取课程的问卷列表
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseQuestionnaire/findPageList")
        suspend fun getQuestionnaireList(
            @Field("courseId") courseId: String,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int? = null,
        ): BaseRespModel<ListModel<QuestionnaireModel>?>

        /**
         * 获取课程通知详情
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseNotify/detail")
        suspend fun getNoticeDetail(
            @Field("id") id: String,
        ): BaseRespModel<NoticeModel?>

        /**
         * 创建/编辑通知
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseNotify/save")
        suspend fun addNotice(
            @Field("courseId") courseId: String,
            @Field("content") content: String,
            @Field("title") title: String,
            @Field("isTop") isTop: String,
        ): BaseRespModel<Any?>

        /**
         * 置顶/取消置顶 通知
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseNotify/isTop")
        suspend fun atTopNotice(
            @Field("id") id: String,
            @Field("courseId") courseId: String,
            @Field("isTop") isTop: Int,
        ): BaseRespModel<Any?>


        /**
         * 获取作业列表
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseHomework/findPageList")
        suspend fun getHomeworkList(
            @Field("courseId") courseId: String,
            @Field("subjectType") subjectType: String,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int? = null
        ): BaseRespModel<ListModel<HomeworkModel>?>


        /**
         * 获取作业批阅列表
         */
        @FormUrlEncoded
        @POST("$BASE_URL/teaching-service/teaching/stuCourseHomework/findPageList")
        suspend fun getReviewHomeworkList(
            @Field("courseId") courseId: String,
            @Field("courseHomeworkId") courseHomeworkId: String,
            @Field("status") status: String,
            @Field("pageNum") pageNum: Int,
            @Field("pageSize") pageSize: Int = 15
        ): BaseRespModel<ListModel<ReviewHomeworkModel>?>

        /**
         * 教学课程详情
         */
        @GET("$BASE_URL/teaching-service/teaching/courseInfo/getCourseInfo")
        suspend fun getTeachingCourseDetail(
            @Query("schoolCode") schoolCode: String = "xwjy",
            @Query("semester") semester: String,
            @Query("courseCode") courseCode: String
        ): BaseRespModel<TeachingCourseModel?>

        /**
         * 写作课程信息
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/learning-service/learning/writingCourseClass/findPageList")
        suspend fun getWritingCourse(
            @Field("userId") userId: String,
            @Field("pageNum") pageNum: Int = 1,
            @Field("pageSize") pageSize: Int = 15,
        ): BaseRespModel<ListModel<CourseModel>?>

        /**
         * 获取学时详情
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$BASE_URL/teaching-service/teaching/courseInfo/findByCourseId")
        suspend fun teachingProgress(
            @Field("courseId") courseId: String,
        ): BaseRespModel<TeachingProgressModel?>

        /**
         * 系统消息列表
         */
        @FormUrlEncoded
        @POST("$BASE_URL/teaching-service/teaching/systemNotice/findPageList")
        suspend fun systemNoticeList(
            @Field("courseId") courseId: String? = null,
            @Field("acceptUserId") acceptUserId: String? = null,
            @Field("flagVisible") flagVisible: String? = null,
            @Field("pageSize") pageSize: Int = 15,
            @Field("pageNum") pageNum: Int? = 1
        ): BaseRespModel<ListModel<SystemMessageModel>?>

        /**
         * 设置系统消息为已读
         */
        @FormUrlEncoded
        @POST("$BASE_URL/teaching-service/teaching/systemNotice/updateReadStatus")
        suspend fun systemNoticeRead(
            @Field("isRead") isRead: Int? = null,
            @Field("ids") ids: String? = null,
        ): BaseRespModel<Int?>

        /**
         * 获取bbs 标签列表
         */
        @GET("$BASE_URL/platform-bbs/bbs/label/list")
        suspend fun getLabelList(
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<List<LabelModel>?>

        /**
         * 发布bbs 主题
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("$BASE_URL/platform-bbs/bbs/topic/save")
        suspend fun postTopic(
            @Body data: PostTopicParam,
        ): BaseRespModel<Any?>

        /**
         * 获取bbs 主题列表
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("$BASE_URL/platform-bbs/bbs/topic/findPageList")
        suspend fun getBBSList(
            @Body data: BBSParam,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<ListModel<BBSModel>?>

        /**
         * 获取bbs 主题列表详情
         */
        @GET("$BASE_URL/platform-bbs/bbs/topic/detail/{id}")
        suspend fun bbsDetail(
            @Path("id") id: String,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<BBSModel?>

        /**
         * 删除bbs 主题
         */
        @GET("$BASE_URL/platform-bbs/bbs/topic/delete/{id}")
        suspend fun deleteBBS(
            @Path("id") id: String,
        ): BaseRespModel<Any?>

        /**
         * 收藏/取消收藏
         */
        @GET("$BASE_URL/platform-bbs/bbs/topic/collectOrCancelTopic/{id}")
        suspend fun collectOrCancelTopic(@Path("id") id: String): BaseRespModel<Any?>

        /**
         * 获取收藏列表
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("$BASE_URL/platform-bbs/bbs/topic/findCollectPageList")
        suspend fun getCollectList(
            @Body data: BBSParam,
        ): BaseRespModel<ListModel<BBSModel>?>

        /**
         * 置顶精华帖
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("$BASE_URL/platform-bbs/bbs/topic/isTopOrNice")
        suspend fun isTopOrNice(
            @Body data: TopOrNiceParam,
        ): BaseRespModel<Any?>

        /**
         * 获取bbs 学生列表
         */
        @Headers("Content-Type: application/json;charset=UTF-8")
        @POST("$BASE_URL/platform-bbs/bbs/bbsUser/findStudentPageList")
        suspend fun getStudentList(
            @Body data: StudentParam,
            @Header("learningCode") learningCode: String,
            @Header("Authorization") token: String = UserHelper.instance.getAccessToken(),
        ): NetworkResult<BaseRespModel<ListModel<AtStudentModel>?>>

        /**
         * 获取bbs 帖子评论内容
         */
        @POST("$BASE_URL/platform-bbs/bbs/post/findPageList")
        suspend fun getComments(
            @Body data: CommentParam,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<ListModel<CommentModel>?>

        /**
         * 评论帖子
         */
        @POST("$BASE_URL/platform-bbs/bbs/post/save")
        suspend fun comment(
            @Body data: CommentParam,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<Any?>

        /**
         * 回复评论
         */
        @POST("$BASE_URL/platform-bbs/bbs/postReply/save")
        suspend fun commentReply(
            @Body data: CommentReplyParam,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<Any?>

        /**
         * 获取评论回复内容
         */
        @POST("$BASE_URL/platform-bbs/bbs/postReply/findPageList")
        suspend fun getReplyList(
            @Body data: CommentParam,
            @Header("learningCode") learningCode: String,
        ): BaseRespModel<ListModel<PostReplyList>?>


        @POST("$BASE_URL/platform-obs/file/upload/single")
        suspend fun uploadImage(@Body file: RequestBody): UploadImageIIModel?


        /**
         * bbs 标记通知消息已读,点击回复
         */
        @POST("$BASE_URL/platform-bbs/bbs/notifyMessage/updateReadAndReplyStatus")
        suspend fun bbsMessageReadAndReply(
            @Body data: BBSMessageReadAndReplyParam
        ): BaseRespModel<Any>

        /**
         * bbs 通知消息列表
         */
        @POST("$BASE_URL/platform-bbs/bbs/notifyMessage/findAllPageList")
        suspend fun notifyMessage(
            @Body data: NoticeMessageParam
        ): BaseRespModel<ListModel<BBSMessageModel>>
    }
}
