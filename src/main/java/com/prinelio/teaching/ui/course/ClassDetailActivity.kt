/*
 * Shows one course's detail as a row of tabs over a ViewPager2. The course and teaching course
 * come from intent extras, the toolbar takes the course name, and each title string becomes an
 * inflated tab view. ViewPager2Delegate ties tab selection to the pager, and bindFragments fills
 * the pager from a FragmentFactory. Swiping is off, so pages change only through the tabs.
 * Resources are density-adjusted on every lookup, and the publish pop-up is built only on first
 * use.
 */
package com.prinelio.teaching.ui.course

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.course.ActionClickListener
import app.course.ConstantSevenSupplier
import app.course.FragmentAdapterSetup
import app.course.FragmentFactory
import app.pager.bindFragments
import app.pager.initPager
import app.util.dp
import base.BaseViewModel
import base.ViewEvent
import base.ViewState
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.prinelio.teaching.R
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.TeachingCourseModel
import com.prinelio.teaching.ui.dialog.PublishPopWindow
import com.zalnolio.kale.base.BaseActivity
import databinding.ClassDetailBinding
import ext.setToolbarTitle
import me.jessyan.autosize.AutoSizeCompat

class ClassDetailActivity : BaseActivity<ViewState, ViewEvent>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun render(viewState: ViewState) {
    }

    val bind: ClassDetailBinding by lazy {
        ClassDetailBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access only; its selectListener is a ClassDetailActionHandler that holds
     * this activity.
     */
    val publishWindow by lazy {
        PublishPopWindow(this).apply {
            this.selectListener = ClassDetailActionHandler(this@ClassDetailActivity)
        }
    }

    /**
     * No view model is supplied and render ignores every state, so this screen is driven only by
     * its intent extras.
     */
    override val viewModel: BaseViewModel<ViewState, ViewEvent>?
        get() = null

    /**
     * The course the list opened this screen with ("KEY_MODEL").
     */
    val courseModel: CourseModel by lazy {
        // Read on first access, which is the toolbar title in onCreate; the !! throws a
        // NullPointerException if the extra is missing.
        intent.getParcelableExtra<CourseModel>("KEY_MODEL")!!
    }

    /**
     * The teaching course loaded for it ("KEY_TEACHING_MODEL").
     */
    val teachingCourseModel: TeachingCourseModel by lazy {
        // Also non-null asserted, so a missing extra throws when this is first read.
        intent.getParcelableExtra<TeachingCourseModel>("KEY_TEACHING_MODEL")!!
    }

    override fun getResources(): Resources {
        // Any failure of the density conversion is swallowed, so a Resources object is still
        // returned.
        runCatching {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, false)
        }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        setToolbarTitle(courseModel.name)

        // One title per FragmentFactory page, in its order.
        val segments = listOf(
            R.string.teaching_progress,
            R.string.homework,
            R.string.bbs,
            R.string.notice,
            R.string.questionnaire,
            R.string.roster,
            R.string.offline,
        )

        segments.forEachIndexed { index, title ->
            val tabView = layoutInflater.inflate(R.layout.layout_tab_title, bind.tabLayout, false) as TextView
            tabView.setText(title)
            // only the first tab sits flush with the start edge
            if (index == 0) {
                tabView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = 0
                }
            } else {
                tabView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Every later tab sits 24 dp after the one before it.
                    marginStart = dp(24)
                }
            }
            bind.tabLayout.addView(tabView)
        }

        bind.tabLayout.setupViewPager(
            ViewPager2Delegate(
                bind.vp,
                bind.tabLayout,
                false
            )
        )

        bind.vp.apply {
            isUserInputEnabled = false
            initPager()
            bindFragments(
                this@ClassDetailActivity,
                FragmentFactory(this@ClassDetailActivity),
                ConstantSevenSupplier.INSTANCE,
                FragmentAdapterSetup.INSTANCE
            )
        }
        bind.iconView.setOnClickListener(ActionClickListener(this, 0))

    }
}
