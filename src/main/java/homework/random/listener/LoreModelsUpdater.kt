package homework.random.listener

import app.chapter.ui.ChapterTabDialog
import dialog.linkage.SelectableItem
import com.prinelio.teaching.model.LoreInfoModel

/**
 * 更新数据模型列表，并在有多个标签时切换到下一页
 * @param dialog ChapterTabDialog
 * @param data SelectableItem 被选中的数据
 * @param list List<LoreInfoModel> 查询到的数据
 */
internal fun updateLoreModels(dialog: ChapterTabDialog, data: SelectableItem, list: List<LoreInfoModel>) {
    data.models = list
    dialog.secondAdapter?.updateTags(list)
    // Advance one page only when more than one tab exists; a single tab leaves the pager in place.
    if (dialog.bind.tabLayout.childCount > 1) {
        dialog.bind.pager.currentItem = dialog.bind.pager.currentItem + 1
    }
}
