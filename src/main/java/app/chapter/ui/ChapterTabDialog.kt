/*
 * Shows a bottom dialog whose tabs, built on the first onBind, list the groups and the children of
 * the first group through pages from TabPageFactory and DslTabCountFunction. Copies of both lists
 * are taken on that call. Later onBind calls push those copies to firstAdapter and secondAdapter,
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
import app.bbs.ClickDispatcher
import app.binding.MainTabBinding
import app.pager.bindFragments
import app.pager.initPager
import com.angcyo.tablayout.DslTabLayout
import com.kongzue.dialogx.interfaces.OnBindView
import dialog.linkage.SelectableItem

class ChapterTabDialog(
    val activity: FragmentActivity,
    val groups: List<SelectableItem>,
    @JvmField
    val onSelect: (ChapterTabDialog, SelectableItem) -> Unit,
    val onSelectMulti: (
        ChapterTabDialog,
        SelectableItem,
        List<SelectableItem>,
    ) -> Unit,
) : OnBindView<BottomDialog>(R.layout.dialog_bottom_link) {

    lateinit var bind: MainTabBinding

    /**
     * Filled only on the first bind, and toList makes new lists. Later changes to the groups list
     * itself are not seen, while the items are the same objects.
     */
    lateinit var realFirstGroups: List<SelectableItem>
    lateinit var realSecGroups: List<SelectableItem>
    var firstAdapter: CurrentGroupsFragment? = null
    @JvmField
    var secondAdapter: CurrentGroupsFragment? = null

    /**
     * Guards one-time setup, since onBind may run more than once.
     */
    var firstBind = true

    override fun onBind(dialog: BottomDialog, v: View) {
        if (firstBind) {
            bind = MainTabBinding.bind(v)
            bind.thirdTabText.text = "请选择知识点"
            bind.firstTabText.setOnClickListener { dialog.dismiss() }
            realFirstGroups = groups.toList()
            // Requires groups to be non-empty, or indexing [0] throws IndexOutOfBoundsException.
            realSecGroups = realFirstGroups[0].models.toList()

            bind.tabLayout.addView(bind.rootLayout.context.createTabTextView("章"))
            // The second tab is added only when the first group has children; otherwise the tab
            // layout shows a single title.
            if (groups[0].models.isNotEmpty()) {
                bind.tabLayout.addView(bind.rootLayout.context.createTabTextView("知识点"))
            }
            bind.tabLayout.setupViewPager(ViewPager2Delegate(bind.pager, bind.tabLayout, null))
            bind.pager.initPager()
            bind.pager.offscreenPageLimit = 2
            bind.pager.bindFragments(
                activity,
                TabPageFactory(this),
                DslTabCountFunction(this),
            )
            bind.secondTabText.setOnClickListener(
                ClickDispatcher(this, dialog, 6),
            )
            firstBind = false
        } else {
            firstAdapter?.updateTags(realFirstGroups)
            secondAdapter?.updateTags(realSecGroups)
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
