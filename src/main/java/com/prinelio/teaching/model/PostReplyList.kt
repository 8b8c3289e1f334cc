/*
 * Represents one reply that is decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel writes the twelve constructor fields in
 * declaration order, and CREATOR reads them back in that same order, so the two lists must always
 * change together. Only createByPhotoLink may be null.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostReplyList(
    @Json(name = "acceptUserFlag")
    val acceptUserFlag: Int,
    @Json(name = "acceptUserId")
    val acceptUserId: String,
    @Json(name = "acceptUserName")
    val acceptUserName: String,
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
    @Json(name = "delFlag")
    val delFlag: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "postId")
    val postId: String,
    @Json(name = "userFlag")
    val userFlag: Int
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel carries no field names, so each value is matched by position alone. Adding a write
     * here without the matching read in createFromParcel shifts every later value into the wrong
     * field.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(acceptUserFlag)
        out.writeString(acceptUserId)
        out.writeString(acceptUserName)
        out.writeString(content)
        out.writeString(createBy)
        out.writeString(createByName)
        // This is the only nullable field, and writeString stores null as-is.
        out.writeString(createByPhotoLink)
        out.writeString(createDateTime)
        out.writeString(delFlag)
        out.writeString(id)
        out.writeString(postId)
        out.writeInt(userFlag)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that exact name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostReplyList> = object : Parcelable.Creator<PostReplyList> {
            override fun createFromParcel(parcel: Parcel): PostReplyList {
                // The reads mirror writeToParcel, so each !! throws NullPointerException if a
                // non-null slot comes back null.
                return PostReplyList(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PostReplyList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
