/*
 * Holds a question-bank row's checked and expanded state, its text and its score, and serves as a
 * KnowledgeUiModel item, an IQuestionBankItem and a brv ItemDrag. Parceling carries only those
 * four values. itemOrientationDrag is not written, so an unparceled copy starts with it at 0.
 */
package com.prinelio.teaching.model

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemDrag

open class QuestionBankModel(
    var isItemChecked: Boolean = false,
    var isItemsExpand: Boolean? = null,
    val text: String = "",
    open var score: String = ""
) : KnowledgeUiModel.Item(), IQuestionBankItem, Parcelable, ItemDrag {
    override var itemOrientationDrag: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun isChecked(): Boolean {
        return isItemChecked
    }

    override fun isChecked(checked: Boolean) {
        isItemChecked = checked
    }

    override fun isExpand(): Boolean? {
        return isItemsExpand
    }

    override fun isExpand(expand: Boolean?) {
        isItemsExpand = expand
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(isItemChecked) 1 else 0)
        // The let block writes the presence flag 1 first and then returns the value for the outer
        // writeInt. So true is written as 1,1, false as 1,0 and null as a single 0, and the
        // two-step read in createFromParcel depends on this layout.
        out.writeInt(isItemsExpand?.let {
            out.writeInt(1)
            if(it) 1 else 0
        } ?: 0)
        out.writeString(text)
        out.writeString(score)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionBankModel> {
            override// 通过这个方法，访问者实现从 `Parcel` 容器中读取传进来的数据，并赋值给 `QuestionBankModel` 里对应的参数
            // Always builds the base QuestionBankModel, so a subclass instance comes back as this
            // class with only its parceled fields.
            fun createFromParcel(parcel: Parcel): QuestionBankModel {
                return QuestionBankModel(
                    parcel.readInt() != 0,
                    parcel.let {
                        if(it.readInt() == 0)
                            null
                        else
                            it.readInt() != 0
                    },
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override// 这里是把该类型的数组初始化，其实现可以几乎是固定的
            fun newArray(size: Int): Array<QuestionBankModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
