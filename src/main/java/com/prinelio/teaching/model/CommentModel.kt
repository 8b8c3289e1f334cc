/*
 * Holds one post, parsed from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because a parcel carries no field names. The reply list is nested by
 * calling PostReplyList's own writer and its CREATOR. userFlagName turns the numeric userFlag into
 * a display label.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 帖子
 *
 * @property content 内容
 * @property createBy 创建人
 * @property createByName 创建人姓名
 * @property createByPhotoLink 创建人头像地址
 * @property createDateTime 创建时间
 * @property delFlag 删除标记
 * @property id 帖子id
 * @property postReplylist 回复列表
 * @property replyCount 回复条数
 * @property topicId 话题id
 * @property userFlag
 * 0. 学生
 * 1. 教师
 * 其他. 模拟管理员
 */
@JsonClass(generateAdapter = true)
data class CommentModel(
    @Json(name = "content") val content: String,
    @Json(name = "createBy") val createBy: String,
    @Json(name = "createByName") val createByName: String,
    @Json(name = "createByPhotoLink") val createByPhotoLink: String?,
    @Json(name = "createDateTime") val createDateTime: String,
    @Json(name = "delFlag") val delFlag: String,
    @Json(name = "id") val id: String,
    @Json(name = "postReplylist") val postReplylist: List<PostReplyList>? = arrayListOf(),
    @Json(name = "replyCount") var replyCount: Int,
    @Json(name = "topicId") val topicId: String,
    @Json(name = "userFlag") val userFlag: Int,
) : Parcelable {

    val userFlagName: String
        get() {
            // Any userFlag other than 0 or 1, such as 2 or -1, falls through to the last branch.
            return when (userFlag) {
                0 -> "学生"
                1 -> "教师"
                else -> "模拟管理员"
            }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentModel> {
            override fun createFromParcel(parcel: Parcel): CommentModel {
                // The arguments follow the constructor order and mirror writeToParcel. Only
                // createByPhotoLink is read without !!, since it is the only nullable string.
                return CommentModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<PostReplyList>(size).apply { repeat(size){
                        add(PostReplyList.CREATOR.createFromParcel(parcel))
                    } } },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CommentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(createBy)
        out.writeString(createByName)
        out.writeString(createByPhotoLink)
        out.writeString(createDateTime)
        out.writeString(delFlag)
        out.writeString(id)
        // An empty list writes 1 and then 0, so it comes back as an empty list rather than null.
        if (postReplylist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(postReplylist.size)
            postReplylist.forEach { it.writeToParcel(out,flags) }
        }
        out.writeInt(replyCount)
        out.writeString(topicId)
        out.writeInt(userFlag)
    }

}
