package app.chapter.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bbs.ViewClickListener
import app.binding.MainTabBinding
import app.pager.bindFragments
import app.pager.initPager
import com.angcyo.tablayout.DslTabLayout
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.linkage.SelectableItem

class ChapterFilterDialog(
    val activity: FragmentActivity,
    val groups: List<SelectableItem>,
    val singleSelect: Boolean,
    val onSelect: (SelectableItem, List<SelectableItem>) -> Unit,
) : OnBindView<h6.a_2>(R.layout.main_tab) {

    lateinit var bind: MainTabBinding

    var firstSelected = ""
    /**
     * The set starts with one element, so the isNotEmpty check below holds until the set is
     * cleared.
     */
    val firstSelectedValues = mutableSetOf("")
    var secondSelected = ""
    val secondSelectedValues = mutableSetOf("")

    var firstAdapter: SelectableTagFragment? = null
    var secondAdapter: SelectableTagFragment? = null

    var firstBind = true

    override fun c(dialog: h6.a_2, v: View) {
        // Detach the dialog's content view from its current parent
        if (dialog.C().f != null) {
            val parentView = dialog.C().f.parent as ViewGroup
            parentView.removeView(dialog.C().f)
        }
        if (firstBind) {
            bind = MainTabBinding.bind(v)
            bind.firstTabText.setOnClickListener(DialogButtonClickListener(dialog, 1))
            bind.thirdTabText.text = "请选择知识点"
            bind.dslTab.addView(bind.root.context.createTabTextView("章"))
            // Both tabs are always added here, even when the first group has no children.
            bind.dslTab.addView(bind.root.context.createTabTextView("知识点"))
            bind.dslTab.setupViewPager(i2.a_2(bind.vp, bind.dslTab, null))
            bind.vp.initPager()
            bind.vp.offscreenPageLimit = 2
            bind.vp.bindFragments(
                activity,
                TabFragmentFactory(this),
                TabCountProvider(this),
            )
            bind.secondTabText.setOnClickListener(ViewClickListener(this, dialog, 6))
            firstBind = false
        } else {
            // The tab is added only while fewer than two exist, so repeated calls never add a
            // duplicate.
            if (secondSelectedValues.isNotEmpty() && bind.dslTab.childCount < 2) {
                bind.dslTab.addView(activity.createTabTextView("知识点"))
            }
            var childTags: List<SelectableItem>? = null
            // Only the group whose value equals secondSelected is marked. Its children are then
            // marked from secondSelectedValues. If no group matches, childTags stays null and the
            // second list keeps its previous tags.
            groups.forEach {
                it.isSelected = it.value == secondSelected
                if (it.isSelected) {
                    childTags = it.models
                    childTags?.forEach { s -> s.isSelected = s.value in secondSelectedValues }
                }
            }
            firstAdapter?.updateTags(groups)
            childTags?.let { secondAdapter?.updateTags(it) }
        }
    }

    fun Context.createTabTextView(title: String): View {
        val view =
            TextView(this).apply {
                // 关闭字体padding
                includeFontPadding = false
                text = title
                gravity = Gravity.CENTER_VERTICAL
                layoutParams =
                    DslTabLayout.a_2(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        return view
    }
}
