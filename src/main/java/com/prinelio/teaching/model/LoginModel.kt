/*
 * Parses the login response through a generated Moshi adapter and writes itself to a Parcel by
 * hand as nine nullable strings. writeToParcel and CREATOR must agree on field order, because the
 * parcel stores only the values, not their names.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Token (or captcha) answer of the login call. */
@JsonClass(generateAdapter = true)
data class LoginModel(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "expires_in") val expiresIn: String?,
    @Json(name = "openid") val openid: String?,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "scope") val scope: String?,
    @Json(name = "captchaKey") val captchaKey: String?,
    @Json(name = "captchaUrl") val captchaUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order; writeString accepts null, so absent fields
        // survive the round trip.
        for (s in arrayOf(accessToken, clientId, expiresIn, openid, refreshExpiresIn, refreshToken, scope, captchaKey, captchaUrl)) {
            out.writeString(s)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginModel> {
            // The nine strings are read back by position into the constructor's parameters, so
            // adding a field means changing both lists at the same place.
            override fun createFromParcel(parcel: Parcel): LoginModel = LoginModel(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<LoginModel?> = arrayOfNulls(size)
        }
    }
}
