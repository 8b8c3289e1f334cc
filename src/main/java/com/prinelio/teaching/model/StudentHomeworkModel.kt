/*
 * Models the server response for viewing and grading a student's homework. Moshi-generated
 * adapters decode it from JSON, and it moves between Android components as a Parcelable. The
 * top-level model reports its outcome through IResult: the code comes from returnCode, the message
 * from returnMessage, and success means the code is "S0000". Nested types carry the homework
 * metadata, the questions grouped by kind, and the student's answers and scores, each with
 * hand-written Parcelable code. Each writeToParcel writes fields in constructor order and the
 * matching private Parcel constructor reads them back in that same order, so the two sides must
 * always change together.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 学生作业查看，及学生作业批改
 */
@JsonClass(generateAdapter = true)
data class StudentHomeworkModel(

        @Json(name = "homeworkObj") val homeworkObj: HomeworkObj?,
        @Json(name = "questionObj") val questionObj: QuestionObj?,
        @Json(name = "returnCode") val returnCode: String?,
        @Json(name = "returnMessage") val returnMessage: String?,
        @Json(name = "useUeditor") val useUeditor: Boolean?,
        @Json(name = "userAnswerObject") val userAnswerObject: UserAnswerObject?
) : IResult<StudentHomeworkModel>, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel emits them. Each nullable object or Boolean
     * is preceded by an int presence flag: 0 yields null and consumes nothing more, while 1 hands
     * the parcel to the nested creator, which reads that object's own fields inline.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else HomeworkObj.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else QuestionObj.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else UserAnswerObject.createFromParcel(parcel) }) {
    }

    /**
     * The IResult data is the model itself, so callers get the whole response rather than one part
     * of it.
     */
    override val data get() = this

    /**
     * The code is taken straight from returnCode, so it is null whenever the JSON had no
     * returnCode.
     */
    override val code get() = returnCode

    override val msg get() = returnMessage

    /**
     * Success is an exact string match: a null returnCode, or any other code, gives false.
     */
    override fun isSuccess() = code == "S0000"

    /**
     * Must mirror the private Parcel constructor field for field, because adding, removing or
     * reordering a value on one side shifts every later read on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object writes its fields right after the 1 flag, so its own writeToParcel and
        // Parcel constructor are part of this same byte sequence.
        homeworkObj.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        questionObj.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Strings need no presence flag, because writeString records null itself and readString
        // gives it back.
        parcel.writeString(returnCode)
        parcel.writeString(returnMessage)
        // A nullable Boolean costs up to two ints: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0.
        useUeditor.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // The answer object is written last, so the constructor's final flag read lines up with
        // it.
        userAnswerObject.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Nothing written here is a file descriptor, so the contents flags are 0.
     */
    override fun describeContents() = 0

    /**
     * The companion is named CREATOR, so Kotlin emits a public static CREATOR field, which is the
     * field the Android framework looks up when it recreates the object.
     */
    companion object CREATOR : Parcelable.Creator<StudentHomeworkModel> {
        override fun createFromParcel(parcel: Parcel) = StudentHomeworkModel(parcel)

        /**
         * Returns an array filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int) = arrayOfNulls<StudentHomeworkModel>(size)
    }

    /**
     * 作业基本信息
     */
    @JsonClass(generateAdapter = true)
    data class HomeworkObj(

            @Json(name = "answerShowType")
            val answerShowType: String,// 查看模式：0：不显示对错及答案 1：作业提交后显示答案 2：作业批改后显示答案 3：作业提交及批改后仅显示对错
            @Json(name = "endDate")
            val endDate: String?,// 作业结束日期
            @Json(name = "explainContent")
            val explainContent: String, // 作业说明
            @Json(name = "homeworkCategory")
            val homeworkCategory: String, // 作业类型：0：平时 1：期末 2：补考
            @Json(name = "homeworkStatus")
            val homeworkStatus: Int, // 作业状态
            @Json(name = "homeworkType")
            val homeworkType: String, // 试题类型 0:题库 1:客观题 2：主观题  3：混合题
            @Json(name = "id")
            val id: String, // 作业ID
            @Json(name = "isExpire")
            val isExpire: Int,
            @Json(name = "isOnlineSubmit")
            val isOnlineSubmit: Boolean, // 是否在线作业
            @Json(name = "lastScore")
            val lastScore: String,
            @Json(name = "questionCreateType")
            val questionCreateType: String,// 题目生成方式0：随机抽取固定数量的题目1:选定题目随机运行2.选定题目固定运行
            @Json(name = "redoNumber")
            val redoNumber: Int,// 补做次数
            @Json(name = "score")
            val score: String,// 作业总分
            @Json(name = "startDate")
            val startDate: String?,// 作业开始日期
            @Json(name = "stuDocumentURL")
            val stuDocumentURL: String, // 学生作业文档URL
            @Json(name = "title")
            val title: String // 作业标题
    ) : Parcelable {

        /**
         * Reads the sixteen values in declaration order. The !! on non-null String fields would
         * throw on a null string, but writeToParcel never writes one for those fields. endDate and
         * startDate are read without !! because they may be null. isOnlineSubmit is a single int
         * with no flag, where any nonzero value means true.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!)

        /**
         * 作业结束日期
         */
        fun getEndDateStr() = if (endDate.isNullOrEmpty()) "无期限" else endDate

        /**
         * 作业开始日期
         */
        fun getStartDateStr() = if (startDate.isNullOrEmpty()) "无期限" else startDate

        /**
         * 作业生成类型
         */
        fun getHomeworkQuestionForm() = when (questionCreateType) {
            "0" -> "随机抽取指定数量题目"
            "1" -> "选定题目随机顺序"
            "2" -> "选定题目固定顺序"
            else -> ""
        }

        /**
         * 获取题目类型
         */
        val questionTypeStr get() = when (homeworkType) {
            "0" -> "题库作业" // 题库作业
            "1" -> "客观题" // 客观题
            "2" -> "主观题" // 主观题
            "3" -> "混合题" // 混合题
            else -> ""
        }

        /**
         * 答案查看模式
         */
        fun getAnswerShowTypeStr() = when (answerShowType) {
            "0" -> "不显示对错及答案"
            "1" -> "作业提交后显示答案"
            "2" -> "作业批改后显示答案"
            "3" -> "作业提交及批改后仅显示对错"
            else -> ""
        }

        /**
         * 作业类型
         */
        val homeworkTypeStr get() = when (homeworkCategory) {
            "0" -> "平时作业"
            "1" -> "期末大作业"
            "2" -> "补考大作业"
            else -> ""
        }

        /**
         * No presence flags are needed here: the only nullable fields, endDate and startDate, are
         * strings that writeString handles, and the non-null Boolean becomes one int, 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answerShowType)
            parcel.writeString(endDate)
            parcel.writeString(explainContent)
            parcel.writeString(homeworkCategory)
            parcel.writeInt(homeworkStatus)
            parcel.writeString(homeworkType)
            parcel.writeString(id)
            parcel.writeInt(isExpire)
            parcel.writeInt(if (isOnlineSubmit) 1 else 0)
            parcel.writeString(lastScore)
            parcel.writeString(questionCreateType)
            parcel.writeInt(redoNumber)
            parcel.writeString(score)
            parcel.writeString(startDate)
            parcel.writeString(stuDocumentURL)
            parcel.writeString(title)
        }

        /**
         * No file descriptors are written, so the contents flags are 0.
         */
        override fun describeContents() = 0

        /**
         * The companion is named CREATOR so the framework can find the static CREATOR field when
         * it unparcels a nested HomeworkObj.
         */
        companion object CREATOR : Parcelable.Creator<HomeworkObj> {
            override fun createFromParcel(parcel: Parcel) = HomeworkObj(parcel)

            override fun newArray(size: Int) = arrayOfNulls<HomeworkObj>(size)
        }

    }

    /**
     * 试题信息
     */
    @JsonClass(generateAdapter = true)
    data class QuestionObj(

            @Json(name = "danxuanList")
            val danxuanList: List<Question>?, // 单选题列表
            @Json(name = "duoxuanList")
            val duoxuanList: List<Question>?, // 多选题列表
            @Json(name = "isTranscodeFile")
            val isTranscodeFile: Boolean?, // 是否转码文件
            @Json(name = "panduanList")
            val panduanList: List<Question>?, // 判断题列表
            @Json(name = "stuSwfUrl")
            val stuSwfUrl: String?, // 学生swfUrl
            @Json(name = "swfUrl")
            val swfUrl: String?, // swfURL
            @Json(name = "wendaList")
            val wendaList: List<Question>? // 问答题列表
    ) : Parcelable {

        /**
         * Each list is read as a flag, then a size, then that many Questions. List(size) runs its
         * initializer in index order, so the items come back in the order they were written. For
         * example, a list of two questions was written as 1, 2, q0, q1. wendaList uses an if
         * instead of let but reads the same flag, size and items layout.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Question.createFromParcel(parcel) } },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Question.createFromParcel(parcel) } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { Question.createFromParcel(parcel) } },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Question.createFromParcel(parcel) }) {
        }

        /**
         * The write order is the single-choice list, the multiple-choice list, isTranscodeFile,
         * the true/false list, stuSwfUrl, swfUrl, and finally the question-and-answer list, which
         * is the order the constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An empty list writes 1 then 0 and reads back as an empty list. A null list writes
            // only 0 and reads back as null, so the two cases stay apart.
            danxuanList.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            duoxuanList.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            // Uses the same flag-then-value encoding for a nullable Boolean as useUeditor in the
            // outer model.
            isTranscodeFile.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            panduanList.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
            // The two URL strings sit between the true/false list and the question-and-answer
            // list, so the reader must take them in that same place.
            parcel.writeString(stuSwfUrl)
            parcel.writeString(swfUrl)
            // The last list uses the same flag, size and items layout as the other three, which is
            // what the constructor's final if expects.
            wendaList.let {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        /**
         * No file descriptors are written, so the contents flags are 0.
         */
        override fun describeContents() = 0

        /**
         * The companion is named CREATOR so the framework can find it when it rebuilds a
         * QuestionObj.
         */
        companion object CREATOR : Parcelable.Creator<QuestionObj> {
            override fun createFromParcel(parcel: Parcel) = QuestionObj(parcel)

            override fun newArray(size: Int) = arrayOfNulls<QuestionObj>(size)
        }

        /**
         * 试题实体类
         */
        @JsonClass(generateAdapter = true)
        data class Question @JvmOverloads constructor(

                @Json(name = "id")
                override val id: String, // 试题ID
                @Json(name = "score")
                val score: String, // 题目的分数
                @Json(name = "title")
                val questionTitle: String, // 试题的标题
                @Json(name = "topicItemList")
                val topicItemList: List<TopicItem>?, // 试题的内容列表
                @Json(name = "type")
                val typeCode: String, // 试题类型
                @Json(name = "questionContent")
                val questionContent: String?,
                @Json(ignore = true)
                var ratingScore: Int? = null // 主观题评分
        ) : Parcelable, IQuestion {

            /**
             * Reads seven values. ratingScore comes last, behind a presence flag. The JSON adapter
             * ignores ratingScore, so after decoding it keeps its null default. Only a value set
             * in code is carried, and parcelling keeps that value.
             */
            private constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { TopicItem.createFromParcel(parcel) } },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() })

            /**
             * The IQuestion title maps to questionTitle, which is decoded from the JSON key
             * "title".
             */
            override val title: String
                get() = questionTitle

            /**
             * Recomputed on every access by scanning QuestionType.values() for an entry whose
             * requestType equals typeCode. If nothing matches, first throws
             * NoSuchElementException.
             */
            override val type: QuestionType
                get() = QuestionType.values().first { it.requestType == typeCode }

            /**
             * A null topicItemList is exposed as an empty list, so callers of options need no null
             * check.
             */
            override val options: List<IOption>
                get() = topicItemList ?: emptyList()

            /**
             * The write order is id, score, questionTitle, the topic items with flag and size,
             * typeCode, questionContent, then ratingScore with its flag. This matches the Parcel
             * constructor exactly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(score)
                parcel.writeString(questionTitle)
                // Each TopicItem writes its three strings inline after the count, so a question
                // with three options writes 1, 3, then nine strings.
                topicItemList.let {
                    if (it == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { item ->
                            item.writeToParcel(parcel, flags)
                        }
                    }
                }
                parcel.writeString(typeCode)
                parcel.writeString(questionContent)
                // ratingScore is mutable, so the value written is whatever it holds at the time of
                // parcelling. For example, 5 writes 1 then 5, while null writes only 0 and reads
                // back as null.
                ratingScore.let {
                    if (it == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
            }

            /**
             * No file descriptors are written, so the contents flags are 0.
             */
            override fun describeContents() = 0

            /**
             * The companion is named CREATOR, which is also what QuestionObj calls through
             * Question.createFromParcel when it rebuilds its lists.
             */
            companion object CREATOR : Parcelable.Creator<Question> {
                override fun createFromParcel(parcel: Parcel) = Question(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Question>(size)
            }
        }

        /**
         * 试题数据
         */
        @JsonClass(generateAdapter = true)
        data class TopicItem(
                @Json(name = "content")
                override val content: String?, // 试题数据
                @Json(name = "index")
                override val index: String?, // 试题顺序
                @Json(name = "isAnswer")
                val isAnswer: String? // 是否为答案 true:是 false:否
        ) : Parcelable, IOption {

            /**
             * All three fields are nullable strings, so they are read directly with no flags or
             * !!.
             */
            private constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            /**
             * Only the exact string "true" counts as the right answer; null, "false" or "TRUE" all
             * give false.
             */
            override fun isRightAnswer(): Boolean {
                return isAnswer == "true"
            }

            /**
             * Writes content, index, then isAnswer, the same order the constructor reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(content)
                parcel.writeString(index)
                parcel.writeString(isAnswer)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<TopicItem> {
                override fun createFromParcel(parcel: Parcel) = TopicItem(parcel)

                override fun newArray(size: Int) = arrayOfNulls<TopicItem>(size)
            }
        }
    }

    /**
     * 学生批改试题已选答案及主客观题最终得分情况
     */
    @JsonClass(generateAdapter = true)
    data class UserAnswerObject(

            @Json(name = "items")
            val items: List<Item>, // 试题得分列表
            @Json(name = "keGuanTi")
            val keGuanTi: String?, // 客观题得分情况
            @Json(name = "totalnote")
            val totalnote: String,
            @Json(name = "totalscore")
            val totalscore: String?, // 试卷总分
            @Json(name = "username")
            val username: String, // 学生姓名
            @Json(name = "zhuGuanTi")
            val zhuGuanTi: String? // 主观题得分
    ) : Parcelable {

        /**
         * items is non-null, so there is no presence flag: the first int is the item count,
         * followed by that many Items. totalnote and username use !! because they are non-null,
         * while the other three strings may be null.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt().let { List(it) { Item.createFromParcel(parcel) } },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()) {
        }

        /**
         * Writes the count, then each Item, then keGuanTi, totalnote, totalscore, username and
         * zhuGuanTi in constructor order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An empty items list writes only a 0 count and reads back as an empty list.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeString(keGuanTi)
            parcel.writeString(totalnote)
            parcel.writeString(totalscore)
            parcel.writeString(username)
            parcel.writeString(zhuGuanTi)
        }

        /**
         * No file descriptors are written, so the contents flags are 0.
         */
        override fun describeContents() = 0

        fun getTotalScore() {}

        /**
         * The companion is named CREATOR so the outer model can rebuild this object through
         * UserAnswerObject.createFromParcel.
         */
        companion object CREATOR : Parcelable.Creator<UserAnswerObject> {
            override fun createFromParcel(parcel: Parcel) = UserAnswerObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<UserAnswerObject>(size)
        }

        /**
         * 试题得分列表
         */
        @JsonClass(generateAdapter = true)
        data class Item(
                @Json(name = "id")
                val id: String, // 试题ID
                @Json(name = "sanswer")
                val sanswer: String, // 试题答案
                @Json(name = "sscore")
                val sscore: String, // 试题的满分值
                @Json(name = "uanswer")
                val uanswer: String, // 学生选择答案
                @Json(name = "uscore")
                val uscore: Double // 学生的实际得分
        ) : Parcelable {

            /**
             * The four non-null strings use !!, and uscore is read with readDouble to match the
             * writeDouble in writeToParcel, so a score such as 2.5 comes back unchanged.
             */
            private constructor(parcel: Parcel) : this(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble())

            /**
             * The write order is id, sanswer, sscore, uanswer, then uscore as a double, mirroring
             * the constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(sanswer)
                parcel.writeString(sscore)
                parcel.writeString(uanswer)
                parcel.writeDouble(uscore)
            }

            /**
             * No file descriptors are written, so the contents flags are 0.
             */
            override fun describeContents() = 0

            /**
             * The companion is named CREATOR, and UserAnswerObject uses it to rebuild each entry
             * of items in order.
             */
            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel) = Item(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }
        }
    }
}
