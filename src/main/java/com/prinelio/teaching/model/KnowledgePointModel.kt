/*
 * Holds a Moshi-parsed server response: knowledge-point directories, paper questions, an item
 * object, a return code and a message, exposed through IResult. LoreDir and its nested LoreInfo
 * form a two-level SelectableItem tree, where directories are groups and knowledge points are
 * leaves. PaperQuestion adapts a returned question to IQuestion and QuestionBankModel. All three
 * nested types write their own Parcel data by hand, and each CREATOR must read the fields back in
 * exactly the order writeToParcel wrote them.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dialog.linkage.SelectableItem

@JsonClass(generateAdapter = true)
data class KnowledgePointModel(
    @Json(name = "loreDirList") val loreDirList: List<LoreDir>?,
    @Json(name = "paperQuestionList") val paperQuestionList: List<PaperQuestion>?,
    @Json(name = "itemObj") override val data: ItemObj?,
    @Json(name = "returnCode") override val code: String?,
    @Json(name = "returnMessage") override val msg: String?
) : IResult<KnowledgePointModel.ItemObj> {

    /**
     * Success requires an exact match of the return code against this literal, so a null or any
     * other code counts as failure.
     */
    override fun isSuccess(): Boolean = code == "S0000"

    @JsonClass(generateAdapter = true)
    data class ItemObj(
        @Json(name = "chapterId") val chapterId: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "sectionId") val sectionId: String?,
        @Json(name = "thiId") val thiId: String?,
        @Json(name = "title") val title: String?
    )

    /**
     * Selection state and childList are marked ignored for JSON, so parsed directories start
     * unselected with no children, and their constructor defaults apply.
     */
    @JsonClass(generateAdapter = true)
    data class LoreDir @JvmOverloads constructor(
        @Json(name = "id") val id: String,
        @Json(name = "loreInfoList") val loreInfoList: List<LoreInfo>,
        @Json(name = "name") val name: String,
        @Json(name = "note") val note: String,
        @Json(ignore = true) override var isSelected: Boolean = false,
        @Json(ignore = true) var childList: List<SelectableItem> = emptyList()
    ) : SelectableItem {
        // Falls back to the knowledge points while no children have been set
        @Json(ignore = true)
        override var models: List<SelectableItem>
            get() = if (childList.isEmpty()) loreInfoList else childList
            set(list) {
                // Setting models replaces only childList and leaves loreInfoList untouched, so
                // assigning an empty list makes the getter return loreInfoList again.
                childList = list
            }
        override val groupName: String
            get() = name
        override val value: String
            get() = id

        /**
         * The data-class copy carries over isSelected and childList because both are constructor
         * properties, but the copied lists are the same list objects.
         */
        override fun copyGroup(): SelectableItem = copy()

        override fun describeContents(): Int = 0

        /**
         * The write order is: id, LoreInfo count and records, name, note, the selection flag as 1
         * or 0, then child count and children. For example, two knowledge points write the int 2
         * followed by two LoreInfo records.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                writeInt(loreInfoList.size)
                // Each LoreInfo is written inline without a class name, so the reader must call
                // LoreInfo.CREATOR directly at the matching position.
                loreInfoList.forEach { it.writeToParcel(out, flags) }
                writeString(name)
                writeString(note)
                writeInt(if (isSelected) 1 else 0)
                writeInt(childList.size)
                // Children go through writeParcelable, which records each item's class so that
                // mixed SelectableItem types can be rebuilt on read.
                childList.forEach { writeParcelable(it, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoreDir> =
                object : Parcelable.Creator<LoreDir> {
                    // Each count is read just before its items, mirroring writeToParcel, and any
                    // reordering on either side would misalign every later field.
                    override fun createFromParcel(source: Parcel) =
                        LoreDir(
                            id = source.readString()!!,
                            loreInfoList = mutableListOf<LoreInfo>().apply {
                                val size = source.readInt()
                                repeat(size) {
                                    add(LoreInfo.CREATOR.createFromParcel(source))
                                }
                            },
                            name = source.readString()!!,
                            note = source.readString()!!,
                            isSelected = source.readInt() != 0,
                            childList = mutableListOf<SelectableItem>().apply {
                                val size = source.readInt()
                                repeat(size) {
                                    // Child classes are resolved with LoreDir's class loader, and
                                    // a null result fails the non-null assertion.
                                    add(source.readParcelable(LoreDir::class.java.classLoader)!!)
                                }
                            }
                        )

                    override fun newArray(size: Int): Array<LoreDir?> = arrayOfNulls(size)
                }
        }

        /**
         * Represents a leaf knowledge point with four per-type question counts.
         */
        @JsonClass(generateAdapter = true)
        data class LoreInfo(
            @Json(name = "content") val content: String,
            @Json(name = "danxuanCount") val danxuanCount: Int,
            @Json(name = "duoxuanCount") val duoxuanCount: Int,
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "panduanCount") val panduanCount: Int,
            @Json(name = "wendaCount") val wendaCount: Int
        ) : SelectableItem {
            /**
             * Because isSelected is declared in the body, it is excluded from copy, equals and the
             * Parcel, so copies and unparcelled instances always start unselected.
             */
            override var isSelected: Boolean = false
            /**
             * The getter always returns an empty list, so a leaf never exposes children no matter
             * what is assigned.
             */
            @Json(ignore = true)
            override var models: List<SelectableItem>
                get() = emptyList()
                set(list) {
                    super.models = list
                }

            override val groupName: String
                get() = name
            override val value: String
                get() = id

            override fun copyGroup(): SelectableItem = copy()

            override fun describeContents(): Int = 0

            /**
             * These seven fields must stay in the same order as the reads in createFromParcel
             * below.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    writeString(content)
                    writeInt(danxuanCount)
                    writeInt(duoxuanCount)
                    writeString(id)
                    writeString(name)
                    writeInt(panduanCount)
                    writeInt(wendaCount)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LoreInfo> =
                    object : Parcelable.Creator<LoreInfo> {
                        override fun createFromParcel(source: Parcel) =
                            LoreInfo(
                                content = source.readString()!!,
                                danxuanCount = source.readInt(),
                                duoxuanCount = source.readInt(),
                                id = source.readString()!!,
                                name = source.readString()!!,
                                panduanCount = source.readInt(),
                                wendaCount = source.readInt()
                            )

                        override fun newArray(size: Int): Array<LoreInfo?> = arrayOfNulls(size)
                    }
            }
        }
    }


    /**
     * The score property defaults to questionScore but can change independently, and JvmOverloads
     * adds a constructor that omits it.
     */
    @JsonClass(generateAdapter = true)
    data class PaperQuestion @JvmOverloads constructor(
        @Json(name = "questionId") override val id: String,
        @Json(name = "score") val questionScore: String,
        @Json(name = "title") val questionTitle: String,
        @Json(name = "type") val typeCode: String,
        @Json(ignore = true) override var score: String = questionScore
    ) : QuestionBankModel(text = questionTitle), IQuestion {
        /**
         * The parsed title is also passed to QuestionBankModel as its text.
         */
        override val title: String
            get() = questionTitle
        override val options: List<Any>
            get() = emptyList()
        /**
         * The type is resolved on every access by scanning QuestionType for a matching
         * requestType, and first throws NoSuchElementException when the typeCode matches none of
         * them.
         */
        override val type: QuestionType
            get() = QuestionType.values().first { it.requestType == typeCode }

        /**
         * This override reports typeCode under the name type and shows both scores, which differ
         * once score has been changed.
         */
        override fun toString(): String =
            "PaperQuestion(id=$id, questionScore=$questionScore, questionTitle=$questionTitle, type=$typeCode, score=$score)"

        /**
         * The current score is written separately from questionScore, so a modified score survives
         * the Parcel round trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                writeString(questionScore)
                writeString(questionTitle)
                writeString(typeCode)
                writeString(score)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperQuestion> =
                object : Parcelable.Creator<PaperQuestion> {
                    // Passing score explicitly here bypasses the default, which would otherwise
                    // reset it to questionScore.
                    override fun createFromParcel(source: Parcel) =
                        PaperQuestion(
                            id = source.readString()!!,
                            questionScore = source.readString()!!,
                            questionTitle = source.readString()!!,
                            typeCode = source.readString()!!,
                            score = source.readString()!!
                        )

                    override fun newArray(size: Int): Array<PaperQuestion?> = arrayOfNulls(size)
                }
        }
    }
}
