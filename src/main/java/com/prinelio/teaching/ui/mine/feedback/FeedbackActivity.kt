package com.prinelio.teaching.ui.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.click.ClickDispatcher
import app.course.ClickHandler
import app.util.dp
import com.angcyo.tablayout.DslTabLayout
import com.prinelio.teaching.R
import com.prinelio.teaching.widget.SmoothCheckBox
import com.zalnolio.kale.base.BaseActivity
import ext.setTitleRes
import ui.mine.feedback.FeedbackAction
import ui.mine.feedback.FeedbackEvent
import ui.mine.feedback.FeedbackViewModel

/**
 * Feedback form: a type, the text, and whether the user may be called back.
 */
class FeedbackActivity : BaseActivity<FeedbackEvent, FeedbackAction>(R.layout.act_feedback) {
    /** typeGroup children carry their feedback type id as tag. */
    class Binding(val etContent: AppCompatEditText, val typeGroup: DslTabLayout, val phoneSwitch: SmoothCheckBox)

    override val viewModel: FeedbackViewModel by lazy { ViewModelProvider(this)[FeedbackViewModel::class.java] }

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleRes(R.string.feedback)
        binding = Binding(findViewById(R.id.etFeedback), findViewById(R.id.typeGroup), findViewById(R.id.cbContact))
        findViewById<View>(R.id.llCheckContact).setOnClickListener(ClickHandler(this, 20))
        findViewById<View>(R.id.btnOk).setOnClickListener(ClickDispatcher(this, 21))
        // The counter follows the text's length; the field takes at most 500.
        binding.etContent.doAfterTextChanged { findViewById<TextView>(R.id.tvContentCount).text = "${it?.length ?: 0}/500" }
        viewModel.dispatchIntent(FeedbackAction.FetchFeedbackType)
    }

    override fun render(viewState: FeedbackEvent) {
        when (viewState) {
            is FeedbackEvent.FeedbackType -> {
                binding.typeGroup.removeAllViews()
                viewState.model.leaveMessageTypeList.orEmpty().forEach {
                    binding.typeGroup.addView(TextView(this).apply {
                        text = it.name
                        tag = it.id
                        gravity = Gravity.CENTER
                        setPadding(dp(12), 0, dp(12), 0)
                    })
                }
            }
            FeedbackEvent.SubmitSucceeded -> finish()
            FeedbackEvent.LoadFailed -> {}
        }
    }
}
