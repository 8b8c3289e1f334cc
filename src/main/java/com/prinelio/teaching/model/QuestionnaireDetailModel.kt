/*
 * Wraps a questionnaire response as the questionObj payload plus return code and message, and
 * exposes them through IResult with data mapped to questionObj. Parcelable is implemented by hand,
 * so writeToParcel and CREATOR must keep the same field order.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 问卷详情模型
 */
@JsonClass(generateAdapter = true)
data class QuestionnaireDetailModel(
    @Json(name = "questionObj") val questionObj: QtnModel?,
    @Json(name = "returnCode") override val code: String?,
    @Json(name = "returnMessage") override val msg: String?
) : IResult<QtnModel>, Parcelable {
    override val data: QtnModel?
        get() = questionObj

    override fun isSuccess(): Boolean {
        // Success only when the code equals this exact literal; a null code or any other value
        // fails.
        return code == "S0000"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            questionObj?.let {
                // A 1/0 flag comes before the nullable payload, so createFromParcel can tell
                // whether a QtnModel follows before it reads the two strings.
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(code)
            writeString(msg)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireDetailModel> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireDetailModel(
            parcel.run {
                if (readInt() == 0) null else QtnModel.CREATOR.createFromParcel(this)
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<out QuestionnaireDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
