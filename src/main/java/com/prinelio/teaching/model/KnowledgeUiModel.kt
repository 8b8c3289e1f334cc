package com.prinelio.teaching.model

import com.drake.brv.item.ItemHover

/**
 *    desc   : 知识点界面使用模型
 */
sealed class KnowledgeUiModel {

    /** 表头样式 */
   object Header : KnowledgeUiModel()


    /** 知识点样式 */
     object KnowledgePoint : KnowledgeUiModel()

    /** 知识点Tab样式 */
    object Tab : KnowledgeUiModel(), ItemHover {
        /** 是否处于悬停状态 */
        override var itemHover = true
    }

    /** 带状态的样式 */
    data class State(var state: UiState) : KnowledgeUiModel()

    /** 待选择的随堂练习 */
    data class RandomItem(
        val type: QuestionType,
        val canSelectCount: Int = 0,
        var selectedCount: Int = 0,
        var score: Float = 0f,
    ) : KnowledgeUiModel()

    /** 当前未知类型 */
    open class Item : KnowledgeUiModel()
}
