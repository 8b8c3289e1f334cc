/*
 * Rates one student's homework through RatingActionHandler. The questions come from the
 * "studentHomeworkModel" extra and are listed by TeacherRatingSetupAction, and three tabs choose
 * which list bindQuestions shows. The teacher's comment is kept in comment and sent with a reject
 * after a confirm dialog; score submission goes through ActionClickListener with index 9. On
 * RatedEvent or RejectedEvent, render posts EventShowEmpty, which closes the preview screen, then
 * opens RatingResultActivity with the same extras plus the result code and finishes.
 */
package com.prinelio.teaching.ui.course.homework.review

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import app.bbs.ViewClickListener
import app.click.HtmlUtils
import app.click.showToast
import app.course.ActionClickListener
import app.course.ClickHandler
import app.click.ClickDispatcher
import app.homework.review.RatingActionHandler
import app.homework.review.RatingEvent
import app.homework.review.ReviewAction2
import app.homework.review.SubmitAction
import app.homework.review.TeacherRatingSetupAction
import bus.EventBus
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.model.StudentHomeworkModel
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.zalnolio.kale.base.BaseActivity
import databinding.ActivityReviewBinding
import event.Event
import ext.setTitleRes

/**
 * Rating one student's homework: subjective questions get a score each, then the homework is
 * rated or rejected with the teacher's comment.
 */
class TeacherRatingActivity : BaseActivity<RatingEvent, ReviewAction2>() {
    /**
     * Built with the default factory and no extras. Each action it receives carries its own ids.
     */
    override val viewModel: RatingActionHandler by viewModels()
    val binding by lazy { ActivityReviewBinding.inflate(layoutInflater) }
    val courseId by lazy { intent.getStringExtra("courseId") ?: "" }
    val homeworkId by lazy { intent.getStringExtra("homeworkId") ?: "" }
    val reviewHomeworkModel by lazy { intent.getParcelableExtra<ReviewHomeworkModel>("reviewHomeworkModel")!! }
    val studentHomeworkModel by lazy { intent.getParcelableExtra<StudentHomeworkModel>("studentHomeworkModel")!! }
    /**
     * Not used on this screen; it is only forwarded to RatingResultActivity. Empty when the extra
     * is absent.
     */
    private val reviewHomeworkModelList by lazy {
        intent.getParcelableArrayListExtra<ReviewHomeworkModel>("reviewHomeworkModelList") ?: arrayListOf()
    }

    /**
     * Empty until assigned. It is sent unchanged in the Reject action.
     */
    @JvmField
    var comment: String = ""

    /** The score input bound last. */
    var focusedView: EditText? = null

    /**
     * Single-choice, multiple-choice and judge lists in that order, with null lists skipped.
     */
    val objectiveQuestions by lazy {
        studentHomeworkModel.questionObj.let {
            listOfNotNull(it?.danxuanList, it?.duoxuanList, it?.panduanList).flatten()
        }
    }
    val subjectiveQuestions by lazy { studentHomeworkModel.questionObj?.wendaList ?: emptyList() }
    /**
     * Objective questions come first, then subjective ones. This is the list shown at start with
     * allTab selected.
     */
    val allQuestions by lazy { objectiveQuestions + subjectiveQuestions }
    /**
     * Read again on each access, and empty when there is no answer object.
     */
    val userAnswerItems get() = studentHomeworkModel.userAnswerObject?.items ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleRes(R.string.homework_review)
        binding.rv.linear().setup(TeacherRatingSetupAction(this))
        val tabs = listOf(binding.allTab, binding.subjectiveTab, binding.objectiveTab)
        // Each tab gets a listener holding all three tabs, this activity and action index 4.
        tabs.forEach { it.setOnClickListener(ViewClickListener(tabs, this, 4)) }
        // The initial selection matches the initial list below.
        binding.allTab.isSelected = true
        bindQuestions(allQuestions)
        binding.tvTeacherComment.setOnClickListener(ClickHandler(this, 8))
        binding.tvReject.setOnClickListener(ClickDispatcher(this, 11))
        binding.btSubmitScore.setOnClickListener(ActionClickListener(this, 9))
    }

    fun bindQuestions(questions: List<StudentHomeworkModel.QuestionObj.Question>) {
        binding.rv.models = questions
    }

    fun renderRichText(textView: TextView, text: String): CharSequence = HtmlUtils.setHtmlText(textView, text)

    fun showRejectConfirmDialog() {
        YesOrNoDialog(this).apply {
            setMessage("确定驳回该作业吗")
            setTitleVisible(false)
            setCloseVisible(false)
            // Taps outside the dialog don't close it, so only its buttons end it.
            setOutSideDismiss(false)
            // The dialog closes before dispatching. The reject carries the student's userId, the
            // review model's id and the current comment.
            onConfirm = {
                dismiss()
                viewModel.dispatchIntent(
                    ReviewAction2.Reject(courseId, homeworkId, reviewHomeworkModel.userId, reviewHomeworkModel.id, comment)
                )
            }
            showPopupWindow()
        }
    }

    override fun render(viewState: RatingEvent) {
        when (viewState) {
            is RatingEvent.RatingError -> showToast(viewState.errorMsg)
            RatingEvent.RatedEvent, RatingEvent.RejectedEvent -> {
                // Posted with no delay. PreviewStudentHomeworkActivity listens for it even while
                // stopped and finishes.
                EventBus.postEvent(Event.EventShowEmpty::class.java.name, Event.EventShowEmpty, 0L)
                // Example: a RejectedEvent sends Reject.code, so the result screen shows 已驳回.
                val type = if (viewState == RatingEvent.RatedEvent) SubmitAction.Finish else SubmitAction.Reject
                startActivity(
                    Intent(this, RatingResultActivity::class.java)
                        .putExtra("type", type.code)
                        .putExtra("courseId", courseId)
                        .putExtra("homeworkId", homeworkId)
                        .putExtra("reviewHomeworkModel", reviewHomeworkModel)
                        .putParcelableArrayListExtra("reviewHomeworkModelList", reviewHomeworkModelList)
                )
                // Finishing here means going back from the result screen does not return to this
                // rating screen.
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
