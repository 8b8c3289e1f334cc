/*
 * Declares the app's remote calls to the XinWei service as a Retrofit interface: password recovery
 * by SMS, adding a course and entering a class, avatar upload, feedback types, changing the phone
 * number, version checks and binding a phone at SSO login. Each path embeds the host constant, so
 * every annotation holds an absolute URL that Retrofit uses in place of the builder's base URL.
 * Password recovery takes three calls in turn: send the SMS code, check it, then reset with the
 * user id, token pair and code.
 */
package com.prinelio.teaching.repository.network

import app.click.AppContextHolder
import app.click.UserHelper
import app.click.VersionHelper
import com.prinelio.teaching.model.FeedbackTypeModel
import com.prinelio.teaching.model.ForgetPwdModel
import com.prinelio.teaching.model.ResultModel
import com.prinelio.teaching.model.VersionModel
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The prefixes are compile-time constants because they are interpolated into annotation arguments,
 * which must be constant.
 */
object XinWeiApi {
    const val XIN_WEI_BASE_URL = "https://www.51xinwei.com"
    const val PHOTO_BASE_URL = "https://www.51xinwei.com/avatar/"

    /**
     * Appends the id to the avatar prefix with no encoding or separator handling, so an id of
     * abc.png gives the prefix followed directly by abc.png.
     */
    fun getPhotoUrl(id: String): String = PHOTO_BASE_URL + id

    /**
     * Kotlin fills in default argument values before the Retrofit proxy is invoked, so they are
     * sent as ordinary fields. checkVersion therefore reads the installed version code, and
     * bindPhone reads the stored access token, at the moment of each call.
     */
    interface IXinWeiApi {

        /**
         * 忘记密码-手机号验证
         * @param [mobilephone] 手机号
         * @param [geetestJudge] 是否极验证 true false
         */
        @FormUrlEncoded
        @POST("$XIN_WEI_BASE_URL/m/homeMobileService/sendFindPwdSmscode")
        suspend fun sendFindPwdSmsCode(
            @Field("mobilephone") mobilephone: String,
            @Field("geetest_judge") geetestJudge: Boolean = false,
        ): ResultModel<String>

        /**
         * 忘记密码-校验短信验证码
         * @param [mobilephone] 手机号
         * @param [smscode] 验证码
         */
        @FormUrlEncoded
        @POST("$XIN_WEI_BASE_URL/m/homeMobileService/submitFindPwd")
        suspend fun confirmForgetPassword(
            @Field("mobilephone") mobilephone: String,
            @Field("smscode") smscode: String,
        ): ForgetPwdModel

        /**
         * 忘记密码-重置密码
         * @param [password] 用户重置后的密码
         * @param [userId] 用户编号
         * @param [smscode] 验证码
         */
        @FormUrlEncoded
        @POST("$XIN_WEI_BASE_URL/m/homeMobileService/submitResetPwd")
        suspend fun resetForgetPassword(
            @Field("password") password: String,
            @Field("token.formId") tokenFormId: String,
            @Field("token.secret") tokenSecret: String,
            @Field("userId") userId: String,
            @Field("smscode") smscode: String,
        ): ResultModel<Any>

        // --------------------------- Home ----------------------------------
        @POST("$XIN_WEI_BASE_URL/teacherPage/addTeachingClass")
        suspend fun addCourse(@Body body: MultipartBody): ResultModel<Any>

        /**
         * The result is typed as String rather than a model, so the body comes back as text
         * through whichever converter the Retrofit instance registers.
         */
        @GET("$XIN_WEI_BASE_URL/userPage/userEnterClass")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        suspend fun enterClass(@Query("teachingClassId") teachingClassId: String): String

        // --------------------------- user：mine ----------------------------------
        @Multipart
        @POST("$XIN_WEI_BASE_URL/m/userCenterService/uploadHeaderImage")
        suspend fun confirmUserPhoto(@Part part: MultipartBody.Part): ResultModel<Any>

        /**
         * Returns FeedbackTypeModel directly, not wrapped in ResultModel, so callers read its
         * fields without unwrapping.
         */
        @GET("$XIN_WEI_BASE_URL/homeService/getLeaveMessageType")
        @Headers("Content-Type: application/x-www-form-urlencoded")
        suspend fun fetchFeedbackType(): FeedbackTypeModel

        /**
         * Retrofit writes field values with toString, so the String "false" here and the Boolean
         * false in sendFindPwdSmsCode send the same text. The smsType default is a fixed value
         * passed as is.
         */
        @FormUrlEncoded
        @POST("$XIN_WEI_BASE_URL/homeService/sendDefaultSmscode")
        suspend fun sendEditPhoneCode(
            @Field("mobilephone") mobilephone: String,
            @Field("geetest_judge") geetestJudge: String = "false",
            @Field("smsType") smsType: String = "11"
        ): ResultModel<Any>

        /**
         * Takes the code sent by sendEditPhoneCode. Its camel-cased field names differ from the
         * send call's mobilephone, and Retrofit sends them exactly as written.
         */
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$XIN_WEI_BASE_URL/userPage/updateMyPhone")
        suspend fun updateMyPhone(
            @Field("mobilePhone") mobilePhone: String,
            @Field("smsCode") smsCode: String,
        ): ResultModel<Any>

        // --------------------------- app版本检查 ----------------------------------
        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("$XIN_WEI_BASE_URL/app/version/management/versionCheck")
        suspend fun checkVersion(
            @Field("versionCode") versionCode: Int = VersionHelper.getPackageInfo(AppContextHolder.requireContext()).versionCode,
            @Field("deviceType") deviceType: Int = 1,
            @Field("clientType") clientType: Int = 1,
        ): VersionModel

        // --------------------------- signIn ----------------------------------
        @FormUrlEncoded
        @POST("$XIN_WEI_BASE_URL/ssoLogin/bindPhoneTokenLogin")
        suspend fun bindPhone(

            @Field("ssoUserId") ssoUserId: String,
            @Field("loginToken") loginToken: String,
            @Field("mobilePhone") mobilePhone: String,
            @Field("smsCode") smsCode: String,
            @Header("Authorization") authorization: String = UserHelper.getAccessToken(),
        ): ResultModel<Any>
    }
}
