/*
 * Holds one course's code, id, name and semester, decoded from JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable, so parcel writing and reading must agree
 * on field order.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeachingCourseModel(
  @Json(name = "courseCode")
  val courseCode: String,
  @Json(name = "courseId")
  val courseId: String,
  @Json(name = "courseName")
  val courseName: String,
  @Json(name = "courseSemester")
  val courseSemester: String,
) : Parcelable {

  /**
   * Writes the four strings in constructor order; createFromParcel reads them back in the same
   * order, so reordering either side silently swaps fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(courseCode)
    writeString(courseId)
    writeString(courseName)
    writeString(courseSemester)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<TeachingCourseModel> {
    /**
     * Each !! throws NullPointerException if a read returns null, which non-null writes from
     * writeToParcel do not produce.
     */
    override fun createFromParcel(parcel: Parcel): TeachingCourseModel =
      TeachingCourseModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    override fun newArray(size: Int): Array<TeachingCourseModel?> = arrayOfNulls(size)
  }
}
