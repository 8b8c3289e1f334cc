/*
 * Represents one question as a title plus its QuestionItem options, exposed through IQuestion with
 * a constant empty id. Moshi skips questionType and joinCount, so after parsing they stay Single
 * and 0 until QtnModel.getQuestions or another caller assigns them. Both fields are included when
 * parceling.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QtnQuestion @JvmOverloads constructor(
    @Json(name = "itemList")
    val itemList: List<QuestionItem>,
    @Json(name = "title")
    val questionTitle: String,
    @Json(ignore = true) var questionType: QuestionType = QuestionType.Single,
    @Json(ignore = true) var joinCount: Int = 0
) : IQuestion, Parcelable {

    override val id: String
        get() = ""
    override val title: String
        get() = questionTitle

    override val type: QuestionType
        get() = questionType

    override val options: List<Any>
        get() = itemList

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the item count, each item, the title, the type's enum name and joinCount, and CREATOR
     * reads them back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(questionTitle)
        out.writeString(questionType.name)
        out.writeInt(joinCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QtnQuestion> {
            override// 通过这个方法，访问者实现从 `Parcel` 容器中读取传进来的数据，并赋值给 `QtnQuestion` 里对应的参数
            fun createFromParcel(parcel: Parcel): QtnQuestion {
                val itemList = parcel.let {
                    val size = it.readInt()
                    mutableListOf<QuestionItem>().apply {
                        repeat(size){
                            this.add(QuestionItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val title = parcel.readString()!!
                // valueOf throws IllegalArgumentException for a string that is not a QuestionType
                // constant name. Names written by writeToParcel come from .name, so they
                // round-trip.
                val questionType = QuestionType.valueOf(parcel.readString()!!)
                val joinCount = parcel.readInt()
                return QtnQuestion(itemList, title, questionType, joinCount)
            }

            override// 这里是把该类型的数组初始化，其实现可以几乎是固定的
            fun newArray(size: Int): Array<QtnQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
