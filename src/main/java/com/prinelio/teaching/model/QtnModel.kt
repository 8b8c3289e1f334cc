/*
 * Holds a parsed questionnaire made of three QtnQuestion lists, a title and a join count, and
 * flattens the lists into one IQuestion list for IQuestionGroup callers. getQuestions stamps each
 * question with its QuestionType and the shared joinCount. Until it runs, those question fields
 * keep their defaults. Parceling writes each list as a count followed by its entries, and CREATOR
 * reads that same sequence back.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QtnModel(
    @Json(name = "danxuanList")
    val danxuanList: List<QtnQuestion>,
    @Json(name = "duoxuanList")
    val duoxuanList: List<QtnQuestion>,
    @Json(name = "joinCount")
    val joinCount: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "wendaList")
    val wendaList: List<QtnQuestion>
): Parcelable, IQuestionGroup{

    /**
     * The QtnQuestion objects are changed in place rather than copied, so the stamped values stay
     * on the lists and are parceled with them. For lists of 2, 1 and 3 entries the result has 6
     * items: indices 0–1 are Single, index 2 is Multi and indices 3–5 are Subjective.
     */
    override fun getQuestions(): List<IQuestion> {
        val list = mutableListOf<IQuestion>()
        danxuanList.forEach {
            it.questionType = QuestionType.Single
            it.joinCount = joinCount
        }
        list.addAll(danxuanList)
        duoxuanList.forEach {
            it.questionType = QuestionType.Multi
            it.joinCount = joinCount
        }
        list.addAll(duoxuanList)
        wendaList.forEach {
            it.questionType = QuestionType.Subjective
            it.joinCount = joinCount
        }
        list.addAll(wendaList)
        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is: danxuanList count and entries, then duoxuanList count and entries,
     * then joinCount, then title, then wendaList count and entries. createFromParcel must consume
     * the parcel in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(danxuanList.size)
        danxuanList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(duoxuanList.size)
        duoxuanList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(joinCount)
        out.writeString(title)
        out.writeInt(wendaList.size)
        wendaList.forEach{
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QtnModel> {
            override// 通过这个方法，访问者实现从 `Parcel` 容器中读取传进来的数据，并赋值给 `QtnModel` 里对应的参数
            fun createFromParcel(parcel: Parcel): QtnModel {
                // Kotlin evaluates constructor arguments left to right, so each argument reads its
                // part of the parcel in the order writeToParcel wrote it. The !! on title relies
                // on a non-null String having been written.
                return QtnModel(
                    parcel.let {
                        val size = it.readInt()
                        mutableListOf<QtnQuestion>().apply {
                            repeat(size) {
                                this.add(QtnQuestion.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.let {
                        val size = it.readInt()
                        mutableListOf<QtnQuestion>().apply {
                            repeat(size) {
                                this.add(QtnQuestion.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.let {
                        val size = it.readInt()
                        mutableListOf<QtnQuestion>().apply {
                            repeat(size) {
                                this.add(QtnQuestion.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override// 这里是把该类型的数组初始化，其实现可以几乎是固定的
            fun newArray(size: Int): Array<QtnModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
