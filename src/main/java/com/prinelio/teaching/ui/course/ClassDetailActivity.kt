package com.prinelio.teaching.ui.course

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.k_2
import androidx.core.view.updateLayoutParams
import app.course.ActionClickListener
import app.course.ConstantSevenSupplier
import app.course.FragmentAdapterSetup
import app.course.FragmentFactory
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.dialog.PublishPopWindow
import com.zalnolio.kale.base.BaseActivity
import databinding.ClassDetailBinding
import ext.initStatusBar
import ext.setToolbarTitle
import me.jessyan.autosize.AutoSizeCompat
import pager.PagerSupport
import tab.DslTabViewPagerBinder
import viewevent.ViewEvent
import viewmodel.BaseViewModel
import viewstate.ViewState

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
     * Created on first access, not when the activity starts.
     */
    val publishWindow by lazy {
        PublishPopWindow(this).apply {
            this.selectListener = ClassDetailActionHandler(this@ClassDetailActivity)
        }
    }

    override fun getViewModel(): BaseViewModel<ViewState, ViewEvent>? {
        // There is no view model and render is empty, so this screen has no state to draw.
        return null
    }

    /**
     * Every resource lookup first rescales density against a 750-unit design width. runCatching
     * stops a failed conversion from breaking the lookup, and the unscaled resources are returned
     * in that case.
     */
    override fun getResources(): Resources {
        runCatching {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, false)
        }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        initStatusBar()
        setToolbarTitle(k_2.R(this).name)

        val segments = listOf(
            R.string.class_detail_segment_announcement,
            R.string.class_detail_segment_evaluation,
            R.string.class_detail_segment_homework,
            R.string.class_detail_segment_test,
            R.string.class_detail_segment_broadcast_quiz,
            R.string.class_detail_segment_interaction,
            R.string.class_detail_segment_resource,
        )

        // Tabs are added in list order, so their positions follow the order of this list.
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
                    marginStart = k_2.K(24)
                }
            }
            bind.tabLayout.addView(tabView)
        }

        bind.tabLayout.setupViewPager(
            DslTabViewPagerBinder(
                bind.vp,
                bind.tabLayout,
                false
            )
        )

        bind.vp.apply {
            // Swiping is disabled, so the page changes through the tab layout.
            isUserInputEnabled = false
            PagerSupport.prepare(this)
            PagerSupport.bindFragments(
                this,
                this@ClassDetailActivity,
                FragmentFactory(this@ClassDetailActivity),
                ConstantSevenSupplier,
                FragmentAdapterSetup
            )
        }
        bind.iconView.setOnClickListener(ActionClickListener(this, 0))

    }
}
