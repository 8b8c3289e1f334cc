/*
 * Hosts one ReviewHomeworkFragment per ReviewStatus in a ViewPager2 and links the pager to a
 * DslTabLayout. The course, homework and title extras are held as Lazy fields, read on first
 * access and empty when missing. The toolbar shows the title, and the score help icon goes to
 * ClickDispatcher with action index 8.
 */
package com.prinelio.teaching.ui.course.homework.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.homework.review.ReviewHomeworkFragment
import app.homework.review.ReviewStatus
import app.pager.bindFragments
import app.pager.initPager
import app.ui.ClickDispatcher
import base.ViewEvent
import base.ViewState
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.prinelio.teaching.R
import com.zalnolio.kale.base.BaseActivity
import ext.setToolbarTitle

/**
 * 作业批改: one tab per ReviewStatus (待批改, 已驳回, 已批改, 未提交), in declaration order.
 */
class ReviewHomeworkActivity : BaseActivity<ViewState, ViewEvent>(R.layout.act_review_homework) {
    @JvmField
    val courseIdLazy: Lazy<String> = lazy { intent.getStringExtra("courseId") ?: "" }

    @JvmField
    val homeworkIdLazy: Lazy<String> = lazy { intent.getStringExtra("homeworkId") ?: "" }

    @JvmField
    val titleLazy: Lazy<String> = lazy { intent.getStringExtra("title") ?: "" }

    override fun render(viewState: ViewState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(titleLazy.value)
        findViewById<View>(R.id.ivScoreDes).setOnClickListener(ClickDispatcher(this, 8))
        val vp = findViewById<ViewPager2>(R.id.vp)
        val tab = findViewById<DslTabLayout>(R.id.tab)
        vp.initPager()
        // Page i gets ReviewStatus.values()[i], and the page count is the number of statuses. The
        // tab layout's tabs must follow the same order for the titles to match the pages.
        vp.bindFragments(this, { ReviewHomeworkFragment().withType(ReviewStatus.values()[it]) }, { ReviewStatus.values().size })
        // The delegate keeps the selected tab and the current page in step in both directions.
        tab.setupViewPager(ViewPager2Delegate(vp, tab))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String, homeworkId: String, title: String) {
            context.startActivity(
                Intent(context, ReviewHomeworkActivity::class.java)
                    .putExtra("courseId", courseId)
                    .putExtra("homeworkId", homeworkId)
                    .putExtra("title", title)
            )
        }
    }
}
