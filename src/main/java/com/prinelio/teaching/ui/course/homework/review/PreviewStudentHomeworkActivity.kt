/*
 * Shows a student's submitted homework read-only. It loads the homework through
 * HomeworkDetailViewModel and binds each question, with its options and the student's answer, in a
 * RecyclerView set up inline. render stores the answer items before setting the models, because
 * onBind looks each answer up by question id. 开始批阅 gets its listener only after a Success,
 * together with that state. start() passes the course, the homework, the student's model and the
 * full student list, which is read back as reviewHomeworkModelList.
 */
package com.prinelio.teaching.ui.course.homework.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.bbs.ClickDispatcher
import app.click.HtmlUtils
import app.homework.review.HomeworkDetailEvent
import app.homework.review.HomeworkDetailState
import app.homework.review.HomeworkDetailViewModel
import bus.EventBus
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.prinelio.teaching.R
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.model.StudentHomeworkModel
import com.zalnolio.kale.base.BaseActivity
import event.Event
import ext.setToolbarTitle
import kotlinx.coroutines.Dispatchers

/**
 * A student's submitted homework, read-only: each question with its options and the student's
 * answer. 开始批阅 opens TeacherRatingActivity.
 */
class PreviewStudentHomeworkActivity :
    BaseActivity<HomeworkDetailState, HomeworkDetailEvent>(R.layout.act_preview_review_homework) {
    val courseId by lazy { intent.getStringExtra("courseId") ?: "" }
    val homeworkId by lazy { intent.getStringExtra("homeworkId") ?: "" }
    /**
     * The !! throws on first use if the extra is missing. The first use is the toolbar title in
     * onCreate.
     */
    val reviewHomeworkModel by lazy { intent.getParcelableExtra<ReviewHomeworkModel>("reviewHomeworkModel")!! }
    /**
     * Empty when the extra is absent.
     */
    val reviewHomeworkModelList: ArrayList<ReviewHomeworkModel> by lazy {
        intent.getParcelableArrayListExtra<ReviewHomeworkModel>("reviewHomeworkModelList") ?: arrayListOf()
    }
    /**
     * The factory takes the lazy extras above, so they are read when the view model is first used.
     */
    override val viewModel: HomeworkDetailViewModel by viewModels {
        HomeworkDetailViewModel.HomeworkDetailViewModelFactory(courseId, homeworkId, reviewHomeworkModel)
    }
    /**
     * Replaced on each Success. It is assigned before the models, so every bound row already sees
     * the answers.
     */
    private var answers: List<StudentHomeworkModel.UserAnswerObject.Item> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(reviewHomeworkModel.userName)
        findViewById<RecyclerView>(R.id.rv).linear().setup {
            addType<StudentHomeworkModel.QuestionObj.Question>(R.layout.item_question_preview)
            onBind {
                val question = getModel<StudentHomeworkModel.QuestionObj.Question>()
                val title = itemView.findViewById<TextView>(R.id.tvQuestionTitle)
                // Questions are numbered from the row position: position 0 gives "1." followed by
                // the HTML title.
                title.text = SpannableStringBuilder("${modelPosition + 1}.").append(HtmlUtils.setHtmlText(title, question.title))
                val options = itemView.findViewById<LinearLayout>(R.id.llOption)
                // Rows are recycled, so the previous question's option views are removed before
                // this question's are added.
                options.removeAllViews()
                question.options.forEach {
                    val option = LayoutInflater.from(context).inflate(R.layout.item_option, options, false) as TextView
                    // For example, index "A" and content "x" show as "A x".
                    option.text = "${it.index} ${it.content}"
                    options.addView(option)
                }
                // A question with no matching answer item shows an empty answer. The "|"
                // separators are stripped before HTML, so "A|C" shows as "AC".
                val answer = answers.firstOrNull { it.id == question.id }?.uanswer ?: ""
                val tvAnswer = itemView.findViewById<TextView>(R.id.tvAnswer)
                tvAnswer.text = SpannableStringBuilder(getString(R.string.student_answer))
                    .append(HtmlUtils.setHtmlText(tvAnswer, answer.replace("|", "")))
            }
        }
        // Refresh dispatches Init, and showLoading starts that first load.
        findViewById<StateLayout>(R.id.stateLayout).onRefresh {
            viewModel.dispatchIntent(HomeworkDetailEvent.Init)
        }.showLoading()
        // The rating screen posts EventShowEmpty once this student's homework is rated or
        // rejected: the preview is done then. CREATED, as this screen is stopped under it.
        EventBus.observeEvent(this, Event.EventShowEmpty::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { _: Event.EventShowEmpty ->
            finish()
        }
    }

    override fun render(viewState: HomeworkDetailState) {
        val stateLayout = findViewById<StateLayout>(R.id.stateLayout)
        when (viewState) {
            is HomeworkDetailState.Success -> {
                val questionObj = viewState.data.questionObj
                answers = viewState.data.userAnswerObject?.items ?: emptyList()
                // Single-choice, multiple-choice, judge and essay lists are joined in that order,
                // and null lists are skipped.
                findViewById<RecyclerView>(R.id.rv).models = listOfNotNull(
                    questionObj?.danxuanList, questionObj?.duoxuanList, questionObj?.panduanList, questionObj?.wendaList
                ).flatten()
                stateLayout.showContent()
                // Each Success replaces the listener, so the click always carries the latest
                // loaded state.
                findViewById<TextView>(R.id.btnStartReview).setOnClickListener(ClickDispatcher(this, viewState, 2))
            }

            HomeworkDetailState.Failure -> stateLayout.showError()
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context, courseId: String, homeworkId: String, model: ReviewHomeworkModel,
            list: ArrayList<ReviewHomeworkModel>
        ) {
            // These extra keys match the lazy reads at the top of the class.
            context.startActivity(
                Intent(context, PreviewStudentHomeworkActivity::class.java)
                    .putExtra("courseId", courseId)
                    .putExtra("homeworkId", homeworkId)
                    .putExtra("reviewHomeworkModel", model)
                    .putParcelableArrayListExtra("reviewHomeworkModelList", list)
            )
        }
    }
}
