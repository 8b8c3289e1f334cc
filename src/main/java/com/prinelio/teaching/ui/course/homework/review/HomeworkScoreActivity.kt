/*
 * Loads a reviewed homework through HomeworkDetailViewModel, built from the "courseId",
 * "homeworkId" and "reviewHomeworkModel" extras, and shows it as a single list. On Success, render
 * stores the model and splits its questions into objective and subjective lists. These public
 * members, with userAnswerItems and formatText, are what HomeworkScoreSetupAction(this) has to
 * work with. The models appear in this order: the homework model, the objective questions, the
 * subjective questions, and the teacher's comment when it is not blank.
 */
package com.prinelio.teaching.ui.course.homework.review

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.click.HtmlUtils
import app.homework.review.HomeworkDetailEvent
import app.homework.review.HomeworkDetailState
import app.homework.review.HomeworkDetailViewModel
import app.homework.review.HomeworkScoreRefreshAction
import app.homework.review.HomeworkScoreSetupAction
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.prinelio.teaching.R
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.model.StudentHomeworkModel
import com.zalnolio.kale.base.BaseActivity
import ext.setToolbarTitle

/**
 * The score report of a reviewed homework: the score summary, every question with the student's
 * answer and score, and the teacher's comment.
 */
class HomeworkScoreActivity : BaseActivity<HomeworkDetailState, HomeworkDetailEvent>(R.layout.act_homework_score) {
    override val viewModel: HomeworkDetailViewModel by viewModels {
        HomeworkDetailViewModel.HomeworkDetailViewModelFactory(
            intent.getStringExtra("courseId") ?: "",
            intent.getStringExtra("homeworkId") ?: "",
            intent.getParcelableExtra<ReviewHomeworkModel>("reviewHomeworkModel")!!
        )
    }
    /**
     * Assigned on each Success. userAnswerItems throws if it is read before the first one.
     */
    lateinit var studentHomeworkModel: StudentHomeworkModel
    var objectiveQuestions: List<StudentHomeworkModel.QuestionObj.Question> = emptyList()
    var subjectiveQuestions: List<StudentHomeworkModel.QuestionObj.Question> = emptyList()
    /**
     * Empty when there is no answer object or it has no items.
     */
    val userAnswerItems get() = studentHomeworkModel.userAnswerObject?.items ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(intent.getStringExtra("title"))
        // Rows are set up by HomeworkScoreSetupAction, which gets this activity for access to the
        // fields above.
        findViewById<RecyclerView>(R.id.rv).linear().setup(HomeworkScoreSetupAction(this))
        // The state layout's refresh is HomeworkScoreRefreshAction, and showLoading runs it to
        // start the first load.
        findViewById<StateLayout>(R.id.stateLayout).onRefresh(HomeworkScoreRefreshAction(this)).showLoading()
    }

    fun formatText(textView: TextView, text: String): CharSequence = HtmlUtils.setHtmlText(textView, text)

    override fun render(viewState: HomeworkDetailState) {
        val stateLayout = findViewById<StateLayout>(R.id.stateLayout)
        when (viewState) {
            is HomeworkDetailState.Success -> {
                val model = viewState.data
                studentHomeworkModel = model
                model.questionObj.let {
                    // Single-choice, multiple-choice and judge lists are joined in that order, and
                    // null lists are skipped.
                    objectiveQuestions = listOfNotNull(it?.danxuanList, it?.duoxuanList, it?.panduanList).flatten()
                    subjectiveQuestions = it?.wendaList ?: emptyList()
                }
                // A null or blank totalnote adds no comment row. For example, "  " adds nothing.
                val comment = model.userAnswerObject?.totalnote?.takeIf { it.isNotBlank() }
                // The list mixes model types, so the setup action needs a row type for each:
                // StudentHomeworkModel, Question and String.
                findViewById<RecyclerView>(R.id.rv).models =
                    listOf(model) + objectiveQuestions + subjectiveQuestions + listOfNotNull(comment)
                stateLayout.showContent()
            }

            HomeworkDetailState.Failure -> stateLayout.showError()
        }
    }
}
