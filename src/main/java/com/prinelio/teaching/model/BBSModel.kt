/*
 * Holds one forum post as delivered by the server: Moshi's generated adapter fills the constructor
 * from the JSON keys, and the hand-written Parcelable code lets the same object travel through a
 * Parcel. The Parcel format is purely positional, so writeToParcel and CREATOR.createFromParcel
 * must list the twenty fields in the same order, with matching read and write calls. The IPostItem
 * flags are derived from the integer niceFlag and topFlag. collectCount and isCollectFlag are the
 * only var properties, so they can change after construction.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BBSModel(
    @Json(name = "collectCount")
    var collectCount: Int,
    @Json(name = "content")
    val content: String,
    @Json(name = "createBy")
    val createBy: String,
    @Json(name = "createByName")
    val createByName: String,
    @Json(name = "createByPhotoLink")
    val createByPhotoLink: String?,
    @Json(name = "createDateTime")
    val createDateTime: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "isCollectFlag")
    var isCollectFlag: Int,
    @Json(name = "label")
    val label: String?,
    @Json(name = "labelId")
    val labelId: String,
    @Json(name = "niceFlag")
    val niceFlag: Int,
    @Json(name = "originPicList")
    val originPicList: List<String>?,
    @Json(name = "postCount")
    val postCount: Int,
    @Json(name = "pvCount")
    val pvCount: Int,
    @Json(name = "replyCount")
    val replyCount: Int,
    @Json(name = "teachingClassId")
    val teachingClassId: String?,
    @Json(name = "thumbPicList")
    val thumbPicList: List<String>?,
    @Json(name = "title")
    val title: String,
    @Json(name = "topFlag")
    val topFlag: Int,
    @Json(name = "userFlag")
    val userFlag: Int
) : Parcelable, IPostItem {

    // Role of the poster: 0 student, 1 teacher, anything else simulated administrator
    val userFlagName: String
        get() {
            return if (userFlag == 0) "学生" else if (userFlag == 1) "教师" else "模拟管理员"
        }

    /**
     * Each write here is matched by the read at the same position in createFromParcel; inserting,
     * removing or reordering a field in only one of the two shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(collectCount)
        out.writeString(content)
        out.writeString(createBy)
        out.writeString(createByName)
        out.writeString(createByPhotoLink)
        out.writeString(createDateTime)
        out.writeString(id)
        out.writeInt(isCollectFlag)
        out.writeString(label)
        out.writeString(labelId)
        out.writeInt(niceFlag)
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // the nullable picture lists keep their null.
        out.writeStringList(originPicList)
        out.writeInt(postCount)
        out.writeInt(pvCount)
        out.writeInt(replyCount)
        out.writeString(teachingClassId)
        out.writeStringList(thumbPicList)
        out.writeString(title)
        out.writeInt(topFlag)
        out.writeInt(userFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact value 1 counts; 0, 2 or -1 all give false.
     */
    override val isEssence: Boolean
        get() = niceFlag == 1

    override val isTop: Boolean
        get() = topFlag == 1

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BBSModel> {
            override fun createFromParcel(parcel: Parcel): BBSModel {
                // Non-null String fields are read with !!, so a null in those positions throws
                // NullPointerException instead of building a partial post.
                return BBSModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<BBSModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
