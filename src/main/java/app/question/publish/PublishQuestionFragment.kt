/*
 * Lists the questions of one question type taken from the hosting PublishQuestionActivity, with a
 * checked counter, a select-all label and remove buttons. The type is kept in the fragment
 * arguments, and the list is built lazily from the activity the first time it is read.
 * RemoveCheckedQuestionsAction later edits that list in place. After the list or any checked state
 * changes, updateSelectionUi must be called so the counter, label and buttons match.
 */
package app.question.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.LayoutPublishQuestionFragmentBinding
import app.click.ClickDispatcher
import app.course.ActionClickListener
import app.course.ClickHandler
import base.BaseFragment
import base.ViewEvent
import base.ViewState
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.model.QuestionType
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity
import logging.AppLog

class PublishQuestionFragment(type: QuestionType) : BaseFragment<ViewState, ViewEvent>() {
    // Used by the framework when it recreates the fragment; the type comes back from the arguments.
    constructor() : this(QuestionType.Single)

    init {
        arguments = bundleOf("questionType" to type)
    }

    /**
     * Read from the arguments on every access. It throws if the arguments are missing or hold a
     * different type.
     */
    val questionType get() = requireArguments().getSerializable("questionType") as QuestionType

    override fun render(viewState: ViewState) {

    }

    lateinit var bind: LayoutPublishQuestionFragmentBinding

    // Questions of this fragment's type; items can be dragged up and down when the create type is "2"
    val questions by lazy {
        // This cast fails unless the host is PublishQuestionActivity, so the list must not be read
        // before the fragment is attached.
        val publishActivity = activity as PublishQuestionActivity
        val model = publishActivity.homeworkModel.questionCreateType == "2"
        // filter and toMutableList make a new list of the same objects. Removing from this list
        // leaves activity.questions untouched, but drag flags set below show up on the activity's
        // items.
        publishActivity.questions
            .filter { (it as IQuestion).type == questionType }
            .toMutableList()
            .onEach {
                if (model) {
                    it.itemOrientationDrag = ItemTouchHelper.DOWN or ItemTouchHelper.UP
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLog.log("onCreateView fragment ${questionType.typeStr}")
        val root = inflater.inflate(R.layout.layout_publish_question_fragment, container, false)
        val binding =
            LayoutPublishQuestionFragmentBinding.bind(root)
        this.bind = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown only briefly, because one of the two branches below replaces it
        // straight away.
        bind.stateLayout.showLoading()
        if (questions.isEmpty()) {
            bind.stateLayout.showEmpty()
        } else {
            val rv = bind.rv
            rv.linear()
            rv.divider(DividerSetup.instance)
            // The first read of questions happens here or in the isEmpty check above, which fixes
            // the list's contents from this point on.
            rv.setup(SetupRecyclerAdapter(this)).models = questions
            bind.stateLayout.showContent()
            bind.stateLayout.loaded = true
        }
        // Uses the same create-type test as the questions list, so the drag tip shows exactly when
        // items are draggable.
        val showDrag =
            (activity as PublishQuestionActivity).homeworkModel.questionCreateType == "2"
        val target: View = bind.tvDragTips
        target.visibility = if (showDrag) View.VISIBLE else View.GONE
        // cbSelectAll and btnRemoveSelectSub both pass code 7 with this fragment, through
        // different listener classes.
        bind.cbSelectAll.setOnClickListener(ActionClickListener(this, 7))
        bind.btnRemoveSelectSub.setOnClickListener(ClickHandler(this, 7))
        bind.btnRemoveSelect.setOnClickListener(ClickDispatcher(this, 9))
        // Run once here so the counter and buttons start correct, even for an empty list.
        updateSelectionUi()
    }

    /**
     * Returns a copy, so callers can count items while this list changes.
     * RemoveCheckedQuestionsAction sums these copies across all types.
     */
    fun getQuestionsSnapshot() = questions.toList()

    fun countCheckedQuestions() = questions.count { it.isChecked }


    /**
     * Example: with 5 questions and 2 checked, the label gets true ("全选"), the counter reads "2/5"
     * with the 2 colored, and both buttons are enabled. With 5 of 5 checked, the label gets false
     * ("取消全选"). With 0 checked, both buttons are disabled.
     */
    fun updateSelectionUi() {
        val checkedCount = countCheckedQuestions()
        updateSelectAllLabel(questions.isEmpty() || checkedCount != questions.size)
        bind.tvCount.text = buildSpannedString {
            color(resources.getColor(R.color.color_FF4722)) {
                append(checkedCount.toString())
            }
            append("/${questions.size}")
        }
        bind.btnRemoveSelect.isEnabled = checkedCount > 0
        bind.btnRemoveSelectSub.isEnabled = checkedCount > 0
        // Only btnRemoveSelect is dimmed when disabled. btnRemoveSelectSub keeps its alpha.
        bind.btnRemoveSelect.alpha = if (!bind.btnRemoveSelect.isEnabled) 0.6f else 1.0f
    }

    // true shows "select all", false shows "deselect all"
    fun updateSelectAllLabel(isAllSelected: Boolean) {
        bind.cbSelectAll.text =
            if (isAllSelected) "全选" else "取消全选"
    }


    companion object {
        const val NO_FLAGS = 0
    }
}
