/*
 * Moshi-generated adapters map the edit-homework response keys itemObj, returnCode and
 * returnMessage onto the IResult fields data, code and msg.
 */
package com.prinelio.teaching.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * @Description 编辑作业页model
 */
@JsonClass(generateAdapter = true)
data class EditHomeworkModel(
    @Json(name="itemObj") override val data: ItemObj?,
    @Json(name="returnCode") override val code: String,
    @Json(name="returnMessage") override val msg: String?,
): IResult<EditHomeworkModel.ItemObj> {

    /**
     * Both listed codes count as success and any other code fails; data is not checked, so a
     * successful result can still hold a null item.
     */
    override fun isSuccess() = code == "S0000" || code == "E0001"

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ItemObj(
        @Json(name="id") val id: String,
        @Json(name="itemInfoObj") val itemInfoObj: HomeworkItemInfoObj,
        @Json(name="level") val level: Int,
        @Json(name="title") val title: String,
        @Json(name="wareType") val wareType: String,
        @Json(name="wareTypeName") val wareTypeName: String,
    ): Parcelable
}
