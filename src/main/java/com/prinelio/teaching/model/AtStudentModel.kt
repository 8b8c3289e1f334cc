/*
 * Holds one student record decoded by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. Equality and hashing rest on loginId alone, so the mutable check
 * flag and all other fields play no part in them.
 */
package com.prinelio.teaching.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AtStudentModel(
    @Json(name = "admClassName") val admClassName: String,
    @Json(name = "collegeName") val collegeName: String,
    @Json(name = "gender") val gender: String?,
    @Json(name = "loginId") val loginId: String,
    @Json(name = "majorName") val majorName: String,
    @Json(name = "photoLink") val photoLink: String? = null,
    @Json(name = "role") val role: String,
    @Json(name = "schoolName") val schoolName: String,
    @Json(name = "teachingClassCode") val teachingClassCode: String,
    @Json(name = "teachingClassId") val teachingClassId: String,
    @Json(name = "trueName") val trueName: String,
    @Json(name = "userFlag") val userFlag: Int,
    @Json(name = "userId") val userId: String,
    @Json(name = "userNumber") val userNumber: String?,
    var check: Boolean = false
) : Parcelable {

    /**
     * Zero because no property is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Two students are considered equal when they share the same login id.
    override fun equals(other: Any?): Boolean {
        return other is AtStudentModel && loginId == other.loginId
    }

    /**
     * Matches equals, so toggling check leaves a record's hash bucket unchanged.
     */
    override fun hashCode(): Int {
        return loginId.hashCode()
    }
}
