/*
 * Shows a questionnaire's results one question per page in a ViewPager2. The questions come from
 * the parcelable "model" extra. Each page is a subjective or a choice fragment, chosen by the
 * question's type, and each page change updates the "n/total" index. The popup picker is sized to
 * the question count and moves the pager to the index it reports. The top bar and the previous and
 * next buttons get click handlers built with this activity, and a runnable is posted to the bar.
 */
package com.prinelio.teaching.ui.course.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickDispatcher
import app.course.ActionClickListener
import app.course.ClickHandler
import app.ui.questionnaire.ChoiceQuestionFragment
import app.ui.questionnaire.PopupRunnable
import app.ui.questionnaire.SubjectiveQuestionFragment
import base.ViewEvent
import base.ViewState
import com.prinelio.teaching.R
import com.prinelio.teaching.model.QtnModel
import com.prinelio.teaching.model.QuestionType
import com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow
import com.zalnolio.kale.base.BaseActivity
import ext.setToolbarTitle

/**
 * The results of one questionnaire, a page per question; the bar on top shows the position and
 * opens a picker of all questions.
 */
class QtnDetailActivity : BaseActivity<ViewState, ViewEvent>(R.layout.act_questionnaire) {
    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun start(context: Context, model: QtnModel, title: String) {
            // Both extras are read back under these keys, the title in onCreate and the model in
            // questions.
            context.startActivity(Intent(context, QtnDetailActivity::class.java).putExtra("model", model).putExtra("title", title))
        }
    }

    /** popupAnchor is the bar the question picker opens below. */
    class Binding(@JvmField val tabLayout: View, @JvmField val tvIndex: TextView, @JvmField val viewPager: ViewPager2, @JvmField val popupAnchor: View)

    lateinit var binding: Binding

    /**
     * Read once on first use. A missing "model" extra throws at that moment.
     */
    private val questions by lazy { intent.getParcelableExtra<QtnModel>("model")!!.getQuestions() }

    /**
     * Sized by the question count. It is created on first use, which happens when onCreate sets
     * its listener.
     */
    val popWindow by lazy { SelectQuestionPopWindow(this, questions.size) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(intent.getStringExtra("title"))
        val tabLayout = findViewById<View>(R.id.tabLayout)
        // The bar is passed twice, once as the tap target and once as the popup anchor.
        binding = Binding(tabLayout, findViewById(R.id.tvIndex), findViewById(R.id.viewPager), tabLayout)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The question count sets the page count, so zero questions give no pages.
            override fun getItemCount() = questions.size

            override fun createFragment(position: Int): Fragment {
                val question = questions[position]
                // Only QuestionType.Subjective gets the subjective page; every other type uses the
                // choice page.
                val page = if (question.type == QuestionType.Subjective) SubjectiveQuestionFragment() else ChoiceQuestionFragment()
                return page.apply { showQuestion(question, position) }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows the position 1-based. For example, position 0 of 12 questions shows
                // "1/12".
                binding.tvIndex.text = "${position + 1}/${questions.size}"
            }
        })
        // The index the picker reports becomes the pager's current page.
        popWindow.selectListener = { binding.viewPager.currentItem = it }
        tabLayout.setOnClickListener(ActionClickListener(this, 10))
        findViewById<View>(R.id.btnPrevious).setOnClickListener(ClickDispatcher(this, 14))
        findViewById<View>(R.id.btnNext).setOnClickListener(ClickHandler(this, 11))
        // Posted to the bar's message queue, so it runs after onCreate has returned.
        tabLayout.post(PopupRunnable(this, 0))
    }

    /**
     * There is no view model state to show.
     */
    override fun render(viewState: ViewState) {}
}
