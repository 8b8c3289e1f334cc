/*
 * Carries one entry of a QtnQuestion's itemList, with every field nullable. writeToParcel writes
 * the fields in declaration order, and CREATOR rebuilds the entry by reading them back in the same
 * order.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionItem(
    @Json(name = "chooseCount")
    val chooseCount: Int?,
    @Json(name = "scale")
    val scale: Float?,
    @Json(name ="title")
    val questionTitle: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "submitDate")
    val submitDate: String?,
    @Json(name = "submitTime")
    val submitTime: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 这里为写出数据，按照什么顺序写入，‘读取’的时候就按照这个顺序来
       chooseCount?.let {
           out.writeInt(1)
           out.writeInt(it)
       } ?: out.writeInt(0)
        scale?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        // writeString accepts null and readString returns it, so the four strings need no presence
        // flag.
        out.writeString(questionTitle)
        out.writeString(content)
        out.writeString(submitDate)
        out.writeString(submitTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionItem> {
            override// 通过这个方法，访问者实现从 `Parcel` 容器中读取传进来的数据，并赋值给 `QuestionItem` 里对应的参数
            fun createFromParcel(parcel: Parcel) = QuestionItem(
                parcel.let {
                    if (it.readInt() == 0) null else parcel.readInt()
                },
                parcel.let {
                    if (it.readInt() == 0) null else parcel.readFloat()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override// 这里是把该类型的数组初始化，其实现可以几乎是固定的
            fun newArray(size: Int): Array<QuestionItem?> = arrayOfNulls(size)
        }
    }
}
