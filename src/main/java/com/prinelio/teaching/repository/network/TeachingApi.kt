/*
 * Declares the teaching server's HTTP endpoints as one Retrofit interface nested in an object that
 * also holds the server's base URL. Most calls are form-encoded POSTs to one of two action URLs,
 * and the `functionCode` query parameter picks the server operation. Each annotation carries an
 * absolute URL, so Retrofit uses it in place of whatever base URL the client was built with.
 * TokenInterceptor adds the stored access token to these requests because their URLs start with
 * `TEACHING_BASE_URL`.
 */
package com.prinelio.teaching.repository.network

import com.prinelio.teaching.model.BaseRespModel
import com.prinelio.teaching.model.BaseTeachingResult
import com.prinelio.teaching.model.ChapterResultModel
import com.prinelio.teaching.model.EditHomeworkModel
import com.prinelio.teaching.model.HomeworkDetailModel
import com.prinelio.teaching.model.KnowledgePointModel
import com.prinelio.teaching.model.LoreInfoResultModel
import com.prinelio.teaching.model.OrderQuestionModel
import com.prinelio.teaching.model.QuestionnaireDetailModel
import com.prinelio.teaching.model.ReviewHomeworkDetailModel
import com.prinelio.teaching.model.SectionItemListModel
import com.prinelio.teaching.model.StudentHomeworkModel
import com.prinelio.teaching.model.TeachingChapterModel
import com.prinelio.teaching.model.UploadImageModel
import com.prinelio.teaching.repository.network.call.NetworkResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import okhttp3.MultipartBody

object TeachingApi {

    /**
     * Used to build every annotated URL below and checked by `isMyUrl`, so changing it also
     * changes which requests get the Authorization header.
     */
    const val TEACHING_BASE_URL = "https://teaching.edu-platform.example"

    /**
     * Retrofit generates the implementation, and every method is `suspend`, so calls must run
     * inside a coroutine. Failures surface as exceptions from the call unless the return type
     * wraps them.
     */
    interface ITeachingApi {

        /**
         * Sends a single form field; the response is parsed straight into the chapter model, with
         * no result wrapper.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=preloadHomeworkAdd")
        suspend fun getChapterList(@Field("courseId") courseId: String): TeachingChapterModel

        /**
         * The sections list comes back inside `BaseTeachingResult`, so callers read it from the
         * wrapper rather than from the top-level body.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=querySectionItemList")
        suspend fun getEditChapter(
            @Field("courseId") courseId: String,
            @Field("sectionId") sectionId: String
        ): BaseTeachingResult<SectionItemListModel>

        /**
         * Uses the same functionCode family and response model as `getChapterList`, but keyed by
         * an item id instead of only the course.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=queryItemPosition")
        suspend fun getSelectedChapter(
            @Field("courseId") courseId: String,
            @Field("itemId") itemId: String
        ): TeachingChapterModel

        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=addNewCourseWareItem")
        suspend fun addHomework(
            @Field("courseId") courseId: String,
            @Field("chapterId") chapterId: String,
            @Field("sectionId") sectionId: String,
            @Field("wareType") wareType: String = "tk",
            @Field("title") title: String,
            @Field("startDate") startDate: String,
            @Field("endDate") endDate: String,
            @Field("validType") validType: String,
            @Field("answerShowType") answerShowType: String,
            @Field("scoreShowAnswer") scoreShowAnswer: String,
            @Field("redoNumShowAnswer") redoNumShowAnswer: String,
            @Field("homeworkCategory") homeworkCategory: String,
            @Field("homeworkType") homeworkType: String,
            @Field("questionCreateType") questionCreateType: String,
            @Field("loreDirId") loreDirId: String? = null,
            @Field("loreInfoIds") loreInfoIds: String? = null,
            @Field("danxuanNum") danxuanNum: Int? = null,
            @Field("duoxuanNum") duoxuanNum: Int? = null,
            @Field("panduanNum") panduanNum: Int? = null,
            @Field("wendaNum") wendaNum: Int? = null,
            @Field("danxuanScore") danxuanScore: String? = null,
            @Field("duoxuanScore") duoxuanScore: String? = null,
            @Field("panduanScore") panduanScore: String? = null,
            @Field("wendaScore") wendaScore: String? = null
        ): EditHomeworkModel

        /**
         * Takes the same settings as `addHomework`, but targets an existing item by `itemId` and
         * adds an optional `questionCount`. Null optional fields are left out of the form body
         * rather than sent empty.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=updateCourseware")
        suspend fun updateHomework(
            @Field("courseId") courseId: String,
            @Field("itemId") itemId: String,
            @Field("title") title: String,
            @Field("startDate") startDate: String,
            @Field("endDate") endDate: String,
            @Field("validType") validType: String,
            @Field("answerShowType") answerShowType: String,
            @Field("scoreShowAnswer") scoreShowAnswer: String,
            @Field("redoNumShowAnswer") redoNumShowAnswer: String,
            @Field("homeworkCategory") homeworkCategory: String,
            @Field("homeworkType") homeworkType: String,
            @Field("questionCreateType") questionCreateType: String,
            @Field("questionCount") questionCount: Int? = null,
            @Field("loreDirId") loreDirId: String? = null,
            @Field("loreInfoIds") loreInfoIds: String? = null,
            @Field("danxuanNum") danxuanNum: Int? = null,
            @Field("duoxuanNum") duoxuanNum: Int? = null,
            @Field("panduanNum") panduanNum: Int? = null,
            @Field("wendaNum") wendaNum: Int? = null,
            @Field("danxuanScore") danxuanScore: String? = null,
            @Field("duoxuanScore") duoxuanScore: String? = null,
            @Field("panduanScore") panduanScore: String? = null,
            @Field("wendaScore") wendaScore: String? = null
        ): EditHomeworkModel

        /**
         * The payload type is `Any`, so only the wrapper's own fields are meaningful to callers.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=removeCourseware")
        suspend fun removeHomework(
            @Field("courseId") courseId: String,
            @Field("itemId") itemId: String
        ): BaseTeachingResult<Any>

        /**
         * Sends the item together with its new parent id and the id of the item placed before it.
         * All four ids are required strings.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=updateItemNodeSequence")
        suspend fun saveChapter(
            @Field("courseId") courseId: String,
            @Field("itemId") itemId: String,
            @Field("newParentId") newParentId: String,
            @Field("prevItemId") prevItemId: String
        ): BaseTeachingResult<String?>

        /**
         * Returns the server's edit-preload data for the homework identified by `homeworkId`.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=preloadHomeworkEdit")
        suspend fun getHomeworkDetail(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String
        ): HomeworkDetailModel

        /**
         * `questionList` is a single form field, so callers must serialize the whole question list
         * into one string before calling.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=saveTKHomeworkQuestion")
        suspend fun saveQuestionBankQuestions(
            @Field("courseId") courseId: String,
            @Field("itemId") itemId: String,
            @Field("questionList") questionList: String
        ): BaseTeachingResult<Any>

        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=queryDesignHomeworkQuestionWithHomeworkId")
        suspend fun getKnowledgePoint(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String
        ): KnowledgePointModel

        /**
         * Every field except `courseId` has a default: an empty key and lore filters, type
         * "danxuan", page 1 and 15 rows per page. A call with only `courseId` therefore fetches
         * the first page of that type.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=queryQuestionBankPageList")
        suspend fun getOrderQuestionList(
            @Field("key") key: String = "",
            @Field("courseId") courseId: String,
            @Field("type") type: String = "danxuan",
            @Field("loreDirId") loreDirId: String = "",
            @Field("loreInfoId") loreInfoId: String = "",
            @Field("page") page: Int = 1,
            @Field("pageSize") pageSize: Int = 15
        ): OrderQuestionModel

        /**
         * Returns `NetworkResult` directly, so the Retrofit instance must register an adapter or
         * converter that produces it. Calls on the `teacherDataAPI` action rather than the design
         * one.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teacherDataAPI.action?functionCode=queryHomeworkReview")
        suspend fun homeworkDetail(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String
        ): NetworkResult<ReviewHomeworkDetailModel>

        /**
         * The caller supplies the Authorization header itself. TokenInterceptor only adds its
         * stored token when the header is absent, so this value is the one sent.
         */
        @GET("$TEACHING_BASE_URL/learning/entity/first/useInterfaceteacherLogin.action")
        suspend fun enterTeaching(@Header("Authorization") token: String): Any

        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teacherDataAPI.action?functionCode=studentHomeworkDetail")
        suspend fun getStudentHomeworkDetail(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String,
            @Field("historyId") historyId: String,
            @Field("userId") userId: String
        ): StudentHomeworkModel

        /**
         * `checkJSONString` carries the grading data as a preformatted JSON string.
         * `isOnlineSubmit` defaults to true and is form-encoded as its string form.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teacherDataAPI.action?functionCode=checkHomeworkSubmit")
        suspend fun homeworkRating(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String,
            @Field("historyId") historyId: String,
            @Field("userId") userId: String,
            @Field("checkJSONString") jsonString: String,
            @Field("isOnlineSubmit") isOnlineSubmit: Boolean = true
        ): BaseTeachingResult<Any>

        /**
         * Takes the same four identifying fields as `homeworkRating`, plus a remark text.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teacherDataAPI.action?functionCode=rejectHomework")
        suspend fun homeworkReject(
            @Field("courseId") courseId: String,
            @Field("homeworkId") homeworkId: String,
            @Field("historyId") historyId: String,
            @Field("userId") userId: String,
            @Field("remarkContent") remarkContent: String
        ): BaseTeachingResult<Any>

        /**
         * Multipart upload of one prebuilt part; the caller sets the part name, filename and media
         * type.
         */
        @Multipart
        @POST("$TEACHING_BASE_URL/learning/app/js/vendor/UEditor/jsp/controller.jsp?action=uploadimage")
        suspend fun uploadImage(@Part file: MultipartBody.Part): UploadImageModel

        /**
         * The full URL is given at call time. The stored token is only attached if that URL starts
         * with one of the prefixes in `isMyUrl`.
         */
        @GET
        suspend fun isHomeworkDelete(@Url url: String): NetworkResult<BaseRespModel<Boolean>>

        /**
         * Needs only the course id; `getRandomKnowledgePoint` then takes one of the returned ids
         * as its `loreDirId`.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=queryLoreDir")
        suspend fun getRandomChapter(@Field("courseId") courseId: String): ChapterResultModel

        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teachingDesignDataAPI.action?functionCode=queryLoreInfo")
        suspend fun getRandomKnowledgePoint(
            @Field("courseId") courseId: String,
            @Field("loreDirId") loreDirId: String
        ): LoreInfoResultModel

        /**
         * Like `homeworkDetail`, the result is wrapped in `NetworkResult` rather than parsed as a
         * bare model.
         */
        @FormUrlEncoded
        @POST("$TEACHING_BASE_URL/learning/teacher/teacherDataAPI.action?functionCode=showQuestionnaire")
        suspend fun getQuestionnaireDetail(
            @Field("courseId") courseId: String,
            @Field("tpId") tpId: String
        ): NetworkResult<QuestionnaireDetailModel>
    }
}
