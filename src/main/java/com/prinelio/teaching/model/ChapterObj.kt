/*
 * Wraps a chapter payload with an optional list of ChapterData, an optional HomeworkConfig and an
 * optional ChapterSelectedItem. It also acts as a SelectableItem whose children are the
 * ChapterData list, with a fixed group name and an empty value. Parcelling writes a 1 or 0
 * presence flag before each nullable field, then that field's own data, and writes the selection
 * flag last. CREATOR reads the same sequence back.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dialog.linkage.SelectableItem
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ChapterObj @JvmOverloads constructor(
    @Json(name = "chapterDataList") val chapterDataList: List<ChapterData>?,
    @Json(name = "homeworkConfig") val homeworkConfig: HomeworkConfig?,
    @Json(name = "chapterSectionItem") val chapterSectionItem: ChapterSelectedItem?,
    @Json(ignore = true) override var isSelected: Boolean = false,
) : Parcelable, SelectableItem {
    override val groupName: String get() = "章"
    override fun copyGroup(): SelectableItem = copy()
    /**
     * models falls back to an empty list when chapterDataList is null, and assigning to models has
     * no effect.
     */
    override val value: String get() = ""
    @Json(ignore = true)
    override var models: List<SelectableItem>
        get() = (chapterDataList ?: emptyList())
        set(list) {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // run returns Unit, not null, so the elvis branch writes 0 only when the field itself is
        // null. This applies to all three nullable fields.
        chapterDataList?.run {
            out.writeInt(1)
            out.writeInt(this.size)
            for (data in this) {
                // Each item is written inline without a class name, so the reader has to rebuild
                // it with ChapterData.CREATOR directly.
                data.writeToParcel(out, i)
            }
        } ?: out.writeInt(0)
        homeworkConfig?.run {
            out.writeInt(1)
            this.writeToParcel(out, i)
        } ?: out.writeInt(0)
        chapterSectionItem?.run {
            out.writeInt(1)
            this.writeToParcel(out, i)
        } ?: out.writeInt(0)
        // For example, a null list, a present config, a null section and a selected object write
        // 0, 1, the config's data, 0, then 1.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterObj> = object : Parcelable.Creator<ChapterObj> {
            override fun createFromParcel(parcel: Parcel): ChapterObj {
                val isDataListNull = parcel.readInt() == 0
                val dataList = if (isDataListNull) null else {
                    val size = parcel.readInt()
                    ArrayList<ChapterData>(size).apply {
                        repeat(size) {
                            add(ChapterData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val isHomeworkConfigNull = parcel.readInt() == 0
                // parcelableCreator from kotlinx.parcelize supplies HomeworkConfig's creator,
                // which reads the fields that HomeworkConfig.writeToParcel wrote.
                val homeworkConfig =
                    if (isHomeworkConfigNull) null else parcelableCreator<HomeworkConfig>().createFromParcel(
                        parcel
                    )
                val isChapterSectionNull = parcel.readInt() == 0
                val chapterSection =
                    if (isChapterSectionNull) null else ChapterSelectedItem.CREATOR.createFromParcel(
                        parcel
                    )
                return ChapterObj(
                    dataList,
                    homeworkConfig,
                    chapterSection,
                    isSelected = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ChapterObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
