/*
 * Shows one notice. onCreate wires the state layout's refresh to dispatch NoticeIntent.Load with
 * the "noticeId" extra, then shows loading. On Success, render fills in the title, author,
 * formatted date, HTML body and read count. showTopState sets the pin button's text and a click
 * listener that carries the current pinned flag. It runs again on AtTopSuccess, so the next tap
 * toggles the other way, and that state also posts a notice list refresh. A failed load shows the
 * error view, whose refresh repeats the load.
 */
package com.prinelio.teaching.ui.course.notice

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.click.DateFormatHelper
import app.htmlimage.HtmlImageGetter
import app.imagepicker.LinkClickHandler
import app.notice.AbsoluteUrlMapper
import app.notice.NoticeDetailEvent
import app.notice.NoticeDetailViewModel
import app.notice.NoticeIntent
import app.notice.ReadNoticeClickListener
import bus.EventBus
import com.drake.statelayout.StateLayout
import com.google.android.material.button.MaterialButton
import com.prinelio.teaching.R
import com.zalnolio.kale.base.BaseActivity
import event.Event
import ext.setTitleRes
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.time.LocalDateTime

/**
 * One notice of a course, opened with the "noticeId" and "courseId" extras; the button pins or
 * unpins it.
 */
class NoticeDetailActivity : BaseActivity<NoticeDetailEvent, NoticeIntent>(R.layout.act_notice_detail) {
    companion object {
        const val NO_ID = 0
    }

    /**
     * Uses the default provider with no factory, because the notice id travels in each Load intent
     * instead.
     */
    override val viewModel: NoticeDetailViewModel by lazy { ViewModelProvider(this)[NoticeDetailViewModel::class.java] }

    private val stateLayout by lazy { findViewById<StateLayout>(R.id.stateLayout) }
    private val btnTop by lazy { findViewById<MaterialButton>(R.id.btnTop) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.notice_detail)
        findViewById<HtmlTextView>(R.id.tvContent).setOnClickATagListener(LinkClickHandler.NOTICE)
        // The extra is read on each refresh and asserted non-null, so a missing "noticeId" throws
        // when a load starts.
        stateLayout.onRefresh { viewModel.dispatchIntent(NoticeIntent.Load(intent.getStringExtra("noticeId")!!)) }
        stateLayout.showLoading()
    }

    override fun render(viewState: NoticeDetailEvent) {
        when (viewState) {
            is NoticeDetailEvent.Success -> {
                val notice = viewState.data
                findViewById<TextView>(R.id.tvNoticeTitle).text = notice.title
                findViewById<TextView>(R.id.tvFrom).text = notice.createByName
                // createDate must be an ISO date-time. A value that does not parse throws
                // DateTimeParseException inside render.
                findViewById<TextView>(R.id.tvDate).text =
                    DateFormatHelper.dateFormatter.format(LocalDateTime.parse(notice.createDate, DateFormatHelper.isoDateTimeFormatter))
                val content = findViewById<HtmlTextView>(R.id.tvContent)
                // The image getter is bound to the same view that shows the HTML, so images in the
                // body load into it.
                content.setHtml(notice.content, HtmlImageGetter(content, null, AbsoluteUrlMapper.INSTANCE, false, 10))
                findViewById<TextView>(R.id.tvReadCount).text = notice.readedCount.toString()
                // The button state comes from the loaded notice, so a later reload also resets it.
                showTopState(notice.isTop())
                stateLayout.showContent()
            }
            NoticeDetailEvent.LoadFailed -> stateLayout.showError()
            is NoticeDetailEvent.AtTopSuccess -> {
                showTopState(viewState.currentTopState)
                // The list orders pinned notices first: it reloads, as after adding one.
                EventBus.postEvent(Event.RefreshNoticeList::class.java.name, Event.RefreshNoticeList, 0)
            }
        }
    }

    private fun showTopState(isTop: Boolean) {
        btnTop.setText(if (isTop) R.string.cancel_at_top else R.string.at_top)
        // A new listener replaces the old one on each call and carries the state to change from.
        // For example, a pinned notice shows cancel_at_top and its listener gets true.
        btnTop.setOnClickListener(ReadNoticeClickListener(this, isTop))
    }
}
