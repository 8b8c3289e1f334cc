/*
 * Builds and refreshes a bottom dialog with two pager-backed tabs: the first lists groups and the
 * second lists the children of one group. The first onBind call binds the layout, adds the tab
 * titles and links DslTabLayout to the ViewPager2. It then attaches pages from TabFragmentFactory
 * and TabCountProvider, each given this dialog. Later onBind calls only mark items selected from
 * secondSelected and secondSelectedValues, then push the lists to firstAdapter and secondAdapter,
 * skipping any that are still null.
 */
package app.chapter.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.kongzue.dialogx.dialogs.BottomDialog
import com.prinelio.teaching.R
import app.bbs.ViewClickListener
import app.binding.MainTabBinding
import app.pager.bindFragments
import app.pager.initPager
import com.angcyo.tablayout.DslTabLayout
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.linkage.SelectableItem

class ChapterFilterDialog(
    @JvmField
    val activity: FragmentActivity,
    @JvmField
    val groups: List<SelectableItem>,
    @JvmField
    val singleSelect: Boolean,
    val onSelect: (SelectableItem?, List<SelectableItem>?) -> Unit,
) : OnBindView<BottomDialog>(R.layout.dialog_bottom_link) {

    lateinit var bind: MainTabBinding

    @JvmField
    var firstSelected = ""
    @JvmField
    val firstSelectedValues = mutableSetOf("")
    var secondSelected = ""
    val secondSelectedValues = mutableSetOf("")

    @JvmField
    var firstAdapter: SelectableTagFragment? = null
    @JvmField
    var secondAdapter: SelectableTagFragment? = null

    /**
     * onBind can run again for the same dialog, so this flag limits listener, tab and pager setup
     * to the first call and nothing is attached twice.
     */
    var firstBind = true

    override fun onBind(dialog: BottomDialog, v: View) {
        if (firstBind) {
            bind = MainTabBinding.bind(v)
            bind.firstTabText.setOnClickListener(DialogButtonClickListener(dialog, 1))
            bind.thirdTabText.text = "请选择知识点"
            bind.tabLayout.addView(bind.rootLayout.context.createTabTextView("章"))
            bind.tabLayout.addView(bind.rootLayout.context.createTabTextView("知识点"))
            bind.tabLayout.setupViewPager(ViewPager2Delegate(bind.pager, bind.tabLayout, null))
            bind.pager.initPager()
            // With two pages, a limit of 2 keeps both fragments alive while the user switches
            // tabs.
            bind.pager.offscreenPageLimit = 2
            bind.pager.bindFragments(
                activity,
                TabFragmentFactory(this),
                TabCountProvider(this),
            )
            bind.secondTabText.setOnClickListener(ViewClickListener(this, dialog, 6))
            firstBind = false
        } else {
            if (secondSelectedValues.isNotEmpty() && bind.tabLayout.childCount < 2) {
                bind.tabLayout.addView(activity.createTabTextView("知识点"))
            }
            var childTags: List<SelectableItem>? = null
            // A group is selected only when its value equals secondSelected. For secondSelected
            // "a", only a group with value "a" is marked, and its children are marked by
            // membership in secondSelectedValues. With no match, childTags stays null and the
            // second tab keeps its old list.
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
                    DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        return view
    }
}
