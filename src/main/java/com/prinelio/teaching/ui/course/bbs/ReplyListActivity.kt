/*
 * Shows one comment's header from the "commentModel" extra and pages its replies through
 * ReplyListViewModel. refreshLayout drives refresh and load-more through ReplyRefreshAction and
 * ReplyLoadMoreAction. render turns a loaded page into list models, an error into the error state,
 * and a sent reply into a cleared input and a fresh load. The replied flag set there is read in
 * onDestroy, which posts an EventCommentsRefresh carrying the comment's position in the opening
 * list.
 */
package com.prinelio.teaching.ui.course.bbs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bbs.CommentIntent
import app.bbs.ImageUrlResolver
import app.bbs.ReplyClickListener
import app.bbs.ReplyInputWatcher
import app.bbs.ReplyListSetup
import app.bbs.ReplyListState
import app.bbs.ReplyListViewModel
import app.bbs.ReplyLoadMoreAction
import app.bbs.ReplyRefreshAction
import app.binding.ReplyListBinding
import app.click.DateFormatHelper
import app.click.PcViewHintHandler
import app.click.StringCompat
import app.htmlimage.HtmlImageGetter
import app.ui.ClickDispatcher
import app.util.loadImage
import app.util.putPairExtras
import bus.EventBus
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.ui.dialog.ReplayPopWindow
import com.zalnolio.kale.base.BaseActivity
import event.Event
import ext.setTitleRes

/**
 * One comment with all its replies. Replies are sent from the input at the bottom (to the comment's
 * author) or from the reply popup of a row; after a sent reply the comment list that opened this
 * screen is told to refresh.
 */
class ReplyListActivity : BaseActivity<ReplyListState, CommentIntent>() {
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun start(context: Context, comment: CommentModel, learningCode: String, position: Int) {
            val intent = Intent(context, ReplyListActivity::class.java)
            putPairExtras(intent, "commentModel" to comment, "learningCode" to learningCode, "position" to position)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned from the intent in onCreate. Reading it earlier throws because it is lateinit.
     */
    lateinit var commentModel: CommentModel

    /**
     * Empty when the extra is absent. It is passed to the reply popup and into every
     * SubmitComment.
     */
    val learningCode by lazy { intent.getStringExtra("learningCode") ?: "" }

    override val viewModel by lazy { ViewModelProvider(this)[ReplyListViewModel::class.java] }

    val binding by lazy { ReplyListBinding.inflate(layoutInflater) }

    /**
     * Set to true on ReplySent and never reset, so onDestroy posts the refresh only if at least
     * one reply was sent.
     */
    private var replied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleRes(R.string.reply)
        // The !! makes a missing extra throw here, before any header view is filled.
        commentModel = intent.getParcelableExtra("commentModel")!!
        binding.run {
            loadImage(ivHead, commentModel.createByPhotoLink)
            // A userFlag of 1 shows the teacher-answer badge; any other value hides it.
            ivTeacherAnswer.visibility = if (commentModel.userFlag == 1) View.VISIBLE else View.GONE
            tvName.text = commentModel.createByName
            tvLabel.text = commentModel.userFlagName
            tvPostTime.text = "发布于" + DateFormatHelper.INSTANCE.formatRelativeTime(commentModel.createDateTime)
            tvContent.setHtml(commentModel.content, HtmlImageGetter(tvContent, null, ImageUrlResolver.INSTANCE, false, 10))
            tvContent.setOnClickATagListener(PcViewHintHandler.clickHandler)
            clReply.setOnClickListener(ReplyClickListener(this@ReplyListActivity, 0))
            tvContent.setOnClickListener(ReplyClickListener(this@ReplyListActivity, 1))
            etComment.addTextChangedListener(ReplyInputWatcher(this@ReplyListActivity))
            tvReply.setOnClickListener(ClickDispatcher(this@ReplyListActivity, 6))
            // With nested scrolling off, the list does not pass its scroll on to an enclosing
            // scrolling parent.
            rv.isNestedScrollingEnabled = false
            rv.linear()
            rv.setup(ReplyListSetup(this@ReplyListActivity))
            // Tells refreshLayout which child is its list. showLoading then runs the refresh
            // action, which loads the first page.
            refreshLayout.recyclerViewId = R.id.rv
            refreshLayout.onRefresh(ReplyRefreshAction(this@ReplyListActivity))
            refreshLayout.onLoadMore(ReplyLoadMoreAction(this@ReplyListActivity))
            refreshLayout.showLoading()
        }
    }

    /**
     * Opens the reply popup; what it sends replies under comment id to the user acceptUserId.
     */
    fun showReplyPopup(hint: String, id: String, acceptUserId: String) {
        // The empty lambda is the popup's first callback and does nothing. The second receives the
        // typed text, encodes it with StringCompat and submits it under id, addressed to
        // acceptUserId.
        ReplayPopWindow(this, true, "", hint, id, learningCode, {}, { text ->
            viewModel.dispatchIntent(CommentIntent.SubmitComment(id, acceptUserId, StringCompat.encode(text), learningCode))
        }).showPopupWindow()
    }

    override fun render(viewState: ReplyListState) {
        when (viewState) {
            is ReplyListState.ReplyListLoaded -> {
                // A refresh page replaces all rows; any other page is appended.
                if (viewState.refresh) binding.rv.models = viewState.list else binding.rv.addModels(viewState.list)
                // The argument tells whether more pages exist, so noMoreData true turns off
                // further load-more.
                binding.refreshLayout.showContent(!viewState.noMoreData)
                // For example, a total of 12 shows "12条回复".
                binding.tvAllReply.text = "${viewState.total}条回复"
            }
            is ReplyListState.ReplyListError -> binding.refreshLayout.showError()
            ReplyListState.ReplySent -> {
                replied = true
                // The input is cleared and the list reloaded from the first page, so the new reply
                // appears.
                binding.etComment.setText("")
                binding.refreshLayout.showLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (replied) {
            // The position defaults to -1 when the extra is missing, and the event's first field
            // is null. The event is posted by class name with a delay argument of 200L.
            val event = Event.EventCommentsRefresh(null, intent.getIntExtra("position", -1))
            EventBus.postEvent(Event.EventCommentsRefresh::class.java.name, event, 200L)
        }
    }
}
