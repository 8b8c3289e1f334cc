/*
 * Holds one question from a question bank, as Moshi reads it from JSON and as Android passes it
 * between components as a Parcelable. Identity rests on tsiId alone: equals, hashCode and id all
 * use it, so two instances with the same tsiId but different content count as the same question.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. The
 * nested Option list is written as a presence flag, then a count, then each option. The type
 * property maps the raw typeCode onto QuestionType each time it is read.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look for a class named QuestionModelJsonAdapter in this
 * package, which is the adapter in the companion file.
 */
@JsonClass(generateAdapter = true)
data class QuestionModel(
@Json(name = "answer")
        val answer: String,
        @Json(name = "diff")
        val diff: String,
        @Json(name = "dirId")
        val dirId: String,
        @Json(name = "dirName")
        val dirName: String,
        @Json(name = "infoId")
        val infoId: String,
        @Json(name = "infoName")
        val infoName: String,
        @Json(name = "itemContent")
        val itemContent: String,
        @Json(name = "optionList")
        val optionList: List<Option>?,
        @Json(name = "title")
        val questionTitle: String,
        @Json(name = "tsiId")
        val tsiId: String,
        @Json(name = "type")
        val typeCode: String,
        override var score: String = ""): QuestionBankModel(text = questionTitle), IQuestion {

    /**
     * Throws NoSuchElementException when no QuestionType has a requestType equal to typeCode, so an
     * unrecognised type code fails here instead of falling back to a default.
     */
    override val type: QuestionType
        get() = QuestionType.values().first { it.requestType == typeCode }

        // Questions are identified by their tsiId
        override fun equals(other: Any?): Boolean {
        // Any other QuestionModel with the same tsiId is equal whatever its other fields hold,
        // e.g. a copy that differs only in score.
        return if (other != null && other is QuestionModel){
            other.tsiId == tsiId
        }else{
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Kept in step with equals, so instances that are equal by tsiId hash alike in sets and
        // maps.
        return tsiId.hashCode()
    }

    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "content")
        override val content: String,
        @Json(name = "index")
        override val index: String,
        @Json(name = "isAnswer")
        val isAnswer: String?):IOption{

        /**
         * Only the exact string "true" counts, so "TRUE", "1" or a null isAnswer all give false.
         */
        override fun isRightAnswer(): Boolean {
           return "true" == isAnswer
        }

        /**
         * The order content, index, isAnswer must match createFromParcel below, and isAnswer may
         * be written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(index)
            parcel.writeString(isAnswer)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                // content and index are written from non-null fields, so these !! assertions hold
                // for any parcel produced by writeToParcel.
                return Option(
                    content = parcel.readString()!!,
                    index = parcel.readString()!!,
                    isAnswer = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel):QuestionModel{
            // Reads the fields in the order writeToParcel writes them; a mismatch would shift
            // every later string into the wrong field.
            return QuestionModel(
            answer = parcel.readString()!!,
            diff = parcel.readString()!!,
            dirId = parcel.readString()!!,
            dirName = parcel.readString()!!,
            infoId = parcel.readString()!!,
            infoName = parcel.readString()!!,
            itemContent = parcel.readString()!!,
            optionList = if (parcel.readInt() == 0)
                null
            else {
                // The first readInt above is the presence flag and this one is the count, e.g.
                // flag 1 then 3 reads three options in a row from the same parcel.
                MutableList(parcel.readInt()) { index -> Option.createFromParcel(parcel) }
            },
            questionTitle = parcel.readString()!!,
            tsiId = parcel.readString()!!,
            typeCode = parcel.readString()!!,
            score = parcel.readString()!!
            )}
        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }

    override val id: String
        get() = tsiId

    override val title: String
        get() = questionTitle

    /**
     * A null optionList appears to callers as an empty list, so they need no null check.
     */
    override val options: List<Any>
        get() = optionList ?: emptyList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(diff)
        parcel.writeString(dirId)
        parcel.writeString(dirName)
        parcel.writeString(infoId)
        parcel.writeString(infoName)
        parcel.writeString(itemContent)
        // Writes 0 for a null list, or 1 followed by the size and each option, so the reader can
        // tell null apart from an empty list, which is written as 1 then 0.
        parcel.apply {
            if (optionList == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(optionList.size)
                optionList.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }


        parcel.writeString(questionTitle)
        parcel.writeString(tsiId)
        parcel.writeString(typeCode)
        parcel.writeString(score)
    }

}
