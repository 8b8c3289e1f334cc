/*
 * Lets the teacher pick question-bank questions for a homework. The view model is built from the
 * course id and the homework id, and it loads the knowledge points and the homework's current
 * paper questions. render turns the first Success into the starting selection, the knowledge point
 * filter dialog and a pager of question-type pages tied to the tab strip. selectedQuestions is
 * kept on the activity, and onSelectionChanged must run after each change to it so the count label
 * stays right. A later Success only shows the content again, and a Failure shows the state
 * layout's error view, whose refresh runs QuestionRefreshAction.
 */
package com.prinelio.teaching.ui.course.homework.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.chapter.ui.ChapterFilterDialog
import app.click.ClickDispatcher
import app.course.ClickHandler
import app.homework.select.QuestionCountProvider
import app.homework.select.QuestionFragmentFactory
import app.homework.select.QuestionListAction
import app.homework.select.QuestionRefreshAction
import app.homework.select.SelectQuestionState
import app.homework.select.SelectQuestionViewModel
import app.homework.select.SelectionChangeAction
import app.pager.bindFragments
import app.pager.initPager
import bus.EventBus
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.statelayout.StateLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.prinelio.teaching.R
import com.prinelio.teaching.model.HomeworkInfoModel
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.model.QuestionType
import com.zalnolio.kale.base.BaseActivity
import event.Event
import kotlinx.coroutines.Dispatchers

/**
 * 选题组卷: one page of question-bank questions per question type, filtered by knowledge point.
 * The questions already in the homework start selected.
 */
class SelectQuestionActivity : BaseActivity<SelectQuestionState, QuestionListAction>(R.layout.act_select_question) {
    /**
     * Read on first use and asserted non-null. The view model's factory reads its id, so a missing
     * "homeworkModel" extra throws as soon as the view model is created.
     */
    val homeworkModel: HomeworkInfoModel by lazy { intent.getParcelableExtra("homeworkModel")!! }

    /**
     * Exposed as the Lazy itself through a JVM field, so callers read it through value. A missing
     * extra gives an empty string.
     */
    @JvmField
    val courseId: Lazy<String> = lazy { intent.getStringExtra("courseId") ?: "" }

    @JvmField
    val itemId: Lazy<String> = lazy { intent.getStringExtra("itemId") ?: "" }

    /**
     * Created on first access, which reads both the "courseId" and the "homeworkModel" extras at
     * that point.
     */
    override val viewModel: SelectQuestionViewModel by viewModels {
        SelectQuestionViewModel.Factory(courseId.value, homeworkModel.id)
    }

    /**
     * Holds every QuestionType in declaration order. Its size sets the pager's offscreen page
     * limit in render.
     */
    @JvmField
    val questionTypes: List<QuestionType> = QuestionType.values().toList()
    /**
     * Starts empty and is filled from the homework's paper questions on the first Success. It
     * lives only as long as this activity instance.
     */
    val selectedQuestions: MutableList<IQuestion> = mutableListOf()

    /** The knowledge point filter; built once the knowledge points are loaded. */
    var typePopup: BottomDialog? = null

    @JvmField
    var selectedValue: String? = null

    @JvmField
    var selectedSubValue: String? = null

    /**
     * Views are looked up on first access. That first access is in onCreate after super.onCreate,
     * when the layout passed to the base class is in place.
     */
    val binding by lazy { Binding() }

    inner class Binding {
        @JvmField
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvSelectCount: TextView = findViewById(R.id.tvSelectCount)
        val stateLayout: StateLayout = findViewById(R.id.stateLayout)
        val vp: ViewPager2 = findViewById(R.id.vp)
        val dslTab: DslTabLayout = findViewById(R.id.dslTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.setText(R.string.all)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.icKnowledge).setOnClickListener(ClickDispatcher(this, 12))
        findViewById<View>(R.id.btnSave).setOnClickListener(ClickHandler(this, 9))
        // Shows "已选0题" before anything is loaded, because the list is still empty.
        onSelectionChanged()
        // The refresh action is attached before the loading view is shown. The loading view stays
        // until render shows content or the error view.
        binding.stateLayout.onRefresh(QuestionRefreshAction(this)).showLoading()
        // The publish screen posts EventHideEmpty once the picked questions are published: the
        // selection is done then. CREATED, as this screen is stopped under the publish screen.
        EventBus.observeEvent(this, Event.EventHideEmpty::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { _: Event.EventHideEmpty ->
            finish()
        }
    }

    fun onSelectionChanged() {
        // For example, three picked questions show "已选3题".
        binding.tvSelectCount.text = "已选${selectedQuestions.size}题"
    }

    override fun render(viewState: SelectQuestionState) {
        when (viewState) {
            is SelectQuestionState.Success -> {
                val model = viewState.knowledgePointModel
                // typePopup also marks that the first Success has been handled. Without this
                // check, a Success after a refresh would add the paper questions a second time and
                // rebuild the pager.
                if (typePopup == null) {
                    // A paper question of a type this app doesn't know is skipped.
                    selectedQuestions.addAll(model.paperQuestionList?.filter { question -> QuestionType.values().any { it.requestType == question.typeCode } } ?: emptyList())
                    // The label now counts the questions the homework already holds.
                    onSelectionChanged()
                    typePopup = BottomDialog.build(
                        ChapterFilterDialog(this, model.loreDirList ?: emptyList(), true, SelectionChangeAction(this))
                    )
                    binding.vp.initPager()
                    // Every type's page lives from the start, so each one hears the knowledge point filter.
                    binding.vp.offscreenPageLimit = questionTypes.size - 1
                    binding.vp.bindFragments(this, QuestionFragmentFactory(this), QuestionCountProvider(this))
                    // The delegate links the tabs and the pager, so moving either one moves the
                    // other.
                    binding.dslTab.setupViewPager(ViewPager2Delegate(binding.vp, binding.dslTab))
                }
                // Also runs for later Success states, which only switch the view back from loading
                // or error.
                binding.stateLayout.showContent()
            }

            // The error view's refresh goes back to the QuestionRefreshAction set in onCreate.
            SelectQuestionState.Failure -> binding.stateLayout.showError()
        }
    }

    companion object {
        const val CLASS_INIT = 0

        @JvmStatic
        fun start(context: Context, homeworkModel: HomeworkInfoModel?, courseId: String, itemId: String) {
            context.startActivity(
                Intent(context, SelectQuestionActivity::class.java)
                    .putExtra("homeworkModel", homeworkModel)
                    .putExtra("courseId", courseId)
                    .putExtra("itemId", itemId)
            )
        }
    }
}
