/*
 * Holds one course, parsed from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. It also supplies the course fields of ICourseUiModel. writeToParcel
 * and CREATOR.createFromParcel process the same ten values in the same order, so a change to one
 * must be mirrored in the other.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi ignores isMixCourse and className, so a course built from JSON always has isMixCourse set
 * to true and className equal to name.
 */
@JsonClass(generateAdapter = true)
data class CourseModel @JvmOverloads constructor(
        @Json(name = "courseId") val courseId: String?,
        @Json(name = "courseName") override val courseName: String?,
        @Json(name = "id") override val id: String,
        @Json(name = "imgUrl") override val imgUrl: String?,
        @Json(name = "name") val name: String,
        @Json(name = "semester") override val semester: String,
        @Json(name = "type") override val type: String?,
        @Json(name = "learningCode") override val learningCode: String,
        @Json(ignore = true) override val isMixCourse: Boolean = true,
        @Json(ignore = true) override val className: String = name,
) : Parcelable, ICourseUiModel {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseModel> {
            override fun createFromParcel(parcel: Parcel): CourseModel {
                // courseId, courseName, imgUrl and type are the nullable fields, so they are read
                // without !!.
                return CourseModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CourseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(courseId)
        out.writeString(courseName)
        out.writeString(id)
        out.writeString(imgUrl)
        out.writeString(name)
        out.writeString(semester)
        out.writeString(type)
        out.writeString(learningCode)
        // The flag travels as 1 or 0 and is restored by comparing the int with 0.
        out.writeInt(if (isMixCourse) 1 else 0)
        out.writeString(className)
    }


}
