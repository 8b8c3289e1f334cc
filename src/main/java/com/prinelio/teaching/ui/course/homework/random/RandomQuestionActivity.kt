/*
 * Builds the random question settings of a homework. The user picks a chapter and knowledge points
 * in a bottom dialog, then enters a count and a score for each question type in the rows of ll.
 * RandomQuestionViewModel is built from the "courseId" and "intent" extras and reports chapters,
 * load errors and a finish action to render. updateRandomItems resets the available counts from
 * the chosen points, and refreshSummaryText folds counts and scores into the total line. Row i of
 * ll, randomItems[i], counts[i] and scores[i] all refer to the same question type.
 */
package com.prinelio.teaching.ui.course.homework.random

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.binding.EditFormBinding
import app.chapter.ui.ChapterTabDialog
import app.course.ActionClickListener
import app.homework.edit.HomeworkEditIntent
import app.ui.ClickDispatcher
import bus.EventBus
import com.drake.statelayout.StateLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.prinelio.teaching.R
import com.prinelio.teaching.model.KnowledgeUiModel
import com.prinelio.teaching.model.LoreInfoModel
import com.prinelio.teaching.model.QuestionType
import com.zalnolio.kale.base.BaseActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import event.Event
import homework.random.listener.CreateRandomPointDialogLambda
import homework.random.listener.FillRandomPointDialogLambda
import homework.random.listener.KnowledgePointAction
import homework.random.listener.KnowledgePointViewState
import homework.random.listener.RandomCountWatcher
import homework.random.listener.RandomQuestionViewModel
import homework.random.listener.RandomScoreWatcher
import homework.random.listener.RefreshLambda

/**
 * 随机抽题: pick a chapter and its knowledge points, then the number of questions and the score
 * per question for each question type; the scores must add up to 100.
 */
class RandomQuestionActivity :
    BaseActivity<KnowledgePointViewState, KnowledgePointAction>(R.layout.act_random_publish_question) {
    /**
     * The factory reads the extras when the view model is first accessed. A missing "intent" extra
     * throws there because of the !!.
     */
    override val viewModel: RandomQuestionViewModel by viewModels {
        RandomQuestionViewModel.Factory(
            intent.getStringExtra("courseId") ?: "",
            intent.getParcelableExtra<HomeworkEditIntent.Edit>("intent")!!
        )
    }

    /** The chapter and knowledge point picker; built once the chapters are loaded. */
    @JvmField
    var adapter: BottomDialog? = null

    /** The chosen chapter (loreDirId). */
    @JvmField
    var text: String? = null

    /** The ids of the chosen knowledge points. */
    @JvmField
    var loreNames: Sequence<String>? = null

    /** Per question type, in QuestionType order. */
    @JvmField
    var randomItems: List<KnowledgeUiModel.RandomItem> = QuestionType.values().map { KnowledgeUiModel.RandomItem(it) }

    /**
     * The question count entered per row. It has 4 slots to match the four items updateRandomItems
     * builds, and that method resets them to 0.
     */
    @JvmField
    val counts: MutableList<Int> = MutableList(4) { 0 }

    /**
     * The score per question entered for each row, indexed like counts and reset with it.
     */
    @JvmField
    val scores: MutableList<Float> = MutableList(4) { 0f }

    val binding by lazy { Binding() }

    /**
     * Looks its views up with findViewById on first access through the lazy binding. It must not
     * be touched before the layout holding these ids is in place, or the non-null properties
     * throw.
     */
    inner class Binding {
        @JvmField
        val ll: LinearLayout = findViewById(R.id.ll)

        @JvmField
        val knowledgeText: TextView = findViewById(R.id.tvKnowledgePoint)
        val stateLayout: StateLayout = findViewById(R.id.stateLayout)
        val tvAllScore: TextView = findViewById(R.id.tvAllScore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title comes from the same "intent" extra. If it is missing, the safe call sets null
        // text.
        findViewById<TextView>(R.id.tvTitle).text = intent.getParcelableExtra<HomeworkEditIntent.Edit>("intent")?.title
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvPublish).setOnClickListener(ClickDispatcher(this, 7))
        findViewById<View>(R.id.layoutKnowledge).setOnClickListener(ActionClickListener(this, 8))
        // Assumes ll has no more rows than randomItems has types. Each row gets its type label and
        // two watchers that carry its index i and its form binding.
        for (i in 0 until binding.ll.childCount) {
            val row = binding.ll.getChildAt(i)
            val form = EditFormBinding.bind(row)
            form.labelText.text = randomItems[i].type.typeStr
            (form.firstInput as EditText).addTextChangedListener(RandomCountWatcher(this, i, form))
            (form.secondInput as EditText).addTextChangedListener(RandomScoreWatcher(this, i, form))
        }
        // Starting from an empty list, every row shows 可选0题 and the total reads zero before any
        // point is chosen.
        updateRandomItems(emptyList())
        // RefreshLambda is the load the state layout runs, and showLoading triggers it for the
        // first time.
        binding.stateLayout.onRefresh(RefreshLambda(this)).showLoading()
    }

    /**
     * The selectable count of each type is the sum over the chosen knowledge points.
     */
    fun updateRandomItems(list: List<LoreInfoModel>) {
        // Each type's available count is the sum over all chosen points. Example: two points with
        // danxuanNum 3 and 5 give Single a count of 8.
        randomItems = listOf(
            KnowledgeUiModel.RandomItem(QuestionType.Single, list.sumOf { it.danxuanNum }),
            KnowledgeUiModel.RandomItem(QuestionType.Multi, list.sumOf { it.duoxuanNum }),
            KnowledgeUiModel.RandomItem(QuestionType.Judge, list.sumOf { it.panduanNum }),
            KnowledgeUiModel.RandomItem(QuestionType.Subjective, list.sumOf { it.wendaNum }),
        )
        // Besides updating each row's "可选N题" text, this zeroes that row's count and score, because
        // the available numbers have changed.
        randomItems.forEachIndexed { i, item ->
            binding.ll.getChildAt(i).findViewById<TextView>(R.id.tvSelectCount).text = "可选${item.canSelectCount}题"
            counts[i] = 0
            scores[i] = 0f
        }
        refreshSummaryText()
    }

    fun refreshSummaryText() {
        // Sums count × score per type. Example: counts [2,1,0,0] and scores [10,20,0,0] give 40.0,
        // shown as "共3题，总分40.0分".
        val total = counts.indices.sumOf { (counts[it] * scores[it]).toDouble() }
        binding.tvAllScore.text = "共${counts.sum()}题，总分${total.toFloat()}分"
    }

    override fun render(viewState: KnowledgePointViewState) {
        when (viewState) {
            is KnowledgePointViewState.ChapterLoaded -> {
                // The picker needs at least one chapter; without any, tapping the row does nothing.
                // It has its knowledge point tab only when the first chapter holds its points, so
                // those are loaded before it is built.
                val first = viewState.chapters.firstOrNull()
                // Only the first chapter's points are requested. The callback moves to
                // Dispatchers.Main before it touches the chapter model and builds the dialog.
                if (first != null) viewModel.dispatchIntent(KnowledgePointAction.LoadKnowledgePoint(first.id) { points ->
                    launch(Dispatchers.Main) {
                        first.models = points
                        adapter = BottomDialog.build(
                            ChapterTabDialog(
                                this@RandomQuestionActivity, viewState.chapters, CreateRandomPointDialogLambda(this@RandomQuestionActivity),
                                FillRandomPointDialogLambda(this@RandomQuestionActivity)
                            )
                        )
                    }
                })
                // Content is shown at once, before the points arrive, so adapter stays null until
                // the callback finishes.
                binding.stateLayout.showContent()
            }

            KnowledgePointViewState.LoadError -> binding.stateLayout.showError()
            KnowledgePointViewState.FinishAction -> {
                // EventDismissDialog is posted by class name with no delay, and then this screen
                // closes.
                EventBus.postEvent(Event.EventDismissDialog::class.java.name, Event.EventDismissDialog, 0L)
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
