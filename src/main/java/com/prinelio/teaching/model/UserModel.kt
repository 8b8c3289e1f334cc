/*
 * Holds a signed-in user's record, read from JSON by Moshi and written to and read from a Parcel
 * by hand so it can be passed between Android components. The getters mostly read the nested
 * accountModel or loginModel and turn a missing value into an empty string or fall back to a
 * top-level field. The two setters write the same value to the top-level field and to the account.
 * The steps in writeToParcel and in CREATOR must stay in exactly the same order and types.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.AppLog

@JsonClass(generateAdapter = true)
data class UserModel(
    @Json(name = "clientId") val clientId: String?,
    @Json(name = "mobilePhone") var mobilePhone: String?,
    @Json(name = "organizationInfo") val organizationInfo: OrganizationInfo?,
    @Json(name = "password") val password: String?,
    @Json(name = "photoLink") var photoLink: String?,
    @Json(name = "simulate") val simulate: Boolean?,
    @Json(name = "simulateUser") val simulateUser: String?,
    @Json(name = "ssoId") val ssoId: String?,


    @Json(name = "teachingLoginId") val teachingLoginId: String?,
    @Json(name = "teachingSsoId") val teachingSsoId: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "userType") val userType: String?,
    val accountModel: AccountModel?,
    val loginModel: LoginModel?
) : Parcelable {

    val userNumber: String get() = accountModel?.userNumber ?: ""

    val accessToken: String get() = loginModel?.accessToken ?: ""

    val refreshToken: String get() = loginModel?.refreshToken ?: ""

    /**
     * Turns a null ssoId into an empty string, while ssoId itself stays nullable.
     */
    val SSoId: String get() = ssoId ?: ""

    /**
     * Keeps the top-level phone and the account's phone in step; when accountModel is null, only
     * the top-level copy changes.
     */
    fun setUserPhone(phone: String) {
        mobilePhone = phone
        accountModel?.mobilePhone = phone
    }

    // Masks digits 4..7 of the phone number; falls back to the plain number on failure
    val encryptPhone: String
        get() {
            // Reads the account's phone, not the top-level mobilePhone, so the masked value
            // reflects setUserPhone only when accountModel exists.
            var phoneNumber = accountModel?.mobilePhone ?: ""
            runCatching {
                // Replaces indexes 3 to 6, so "13812345678" becomes "138****5678"; a string
                // shorter than 7 characters, including empty, throws and is returned unmasked.
                phoneNumber = phoneNumber.replaceRange(3, 7, "****")
            }.onFailure {
                AppLog.d(it, "手机号码加密出错: $phoneNumber")
            }
            return phoneNumber
        }

    val id: String? get() = accountModel?.id

    /**
     * Same source as userLoginId, but a null loginId becomes an empty string here.
     */
    val number: String get() = accountModel?.loginId ?: ""

    val userLoginId: String? get() = accountModel?.loginId

    val name: String? get() = accountModel?.name

    val userPhoto: String? get() {
        // Uses the account's photo when it is non-empty; otherwise, or when accountModel is null,
        // it uses the top-level photoLink.
        return if (accountModel?.photoLink.isNullOrEmpty()) photoLink else accountModel?.photoLink
    }

    fun setUserPhoto(photoLink: String) {
        this.photoLink = photoLink
        accountModel?.photoLink = photoLink
    }

    override fun describeContents() = 0

    /**
     * Each nullable nested object and the Boolean is written as a presence int (0 for null, 1 for
     * present) followed by its data, so the reader knows whether to read more.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(clientId)
            writeString(mobilePhone)
            if (organizationInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                organizationInfo.writeToParcel(this, flags)
            }
            writeString(password)
            writeString(photoLink)
            if (simulate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // simulate takes a second int after the presence flag: 1 for true, 0 for false.
                writeInt(if (simulate) 1 else 0)
            }
            writeString(simulateUser)
            writeString(ssoId)

            writeString(teachingLoginId)
            writeString(teachingSsoId)
            writeString(token)
            writeString(userType)
            if (accountModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                accountModel.writeToParcel(this, flags)
            }
            if (loginModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                loginModel.writeToParcel(this, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            // Arguments are read in constructor order, which must match the write order in
            // writeToParcel, or every later field is misread.
            override fun createFromParcel(parcel: Parcel): UserModel {
                return UserModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        val nullFlag = parcel.readInt()
                        // A 0 flag means null was written, so no nested data follows and nothing
                        // more is read for this field.
                        if (nullFlag == 0) return@let null

                        parcel.let { OrganizationInfo.CREATOR.createFromParcel(it) }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        val nullFlag = parcel.readInt()
                        if (nullFlag == 0) return@let null

                        // Any non-zero value decodes as true.
                        parcel.readInt() != 0
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.let {
                        val nullFlag = parcel.readInt()
                        if (nullFlag == 0) return@let null

                        it.let { AccountModel.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.let {
                        val nullFlag = parcel.readInt()
                        if (nullFlag == 0) return@let null

                        it.let { LoginModel.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
