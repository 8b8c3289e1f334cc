/*
 * Shows a paged list of questions for one course and question type, and lets the user tick
 * questions into the host `SelectQuestionActivity`'s `selectedQuestions`. Refresh and load-more
 * are handed to action objects. `render` then either replaces the adapter's models or appends to
 * them, depending on the state the view model emits. Two event-bus subscriptions keep the list in
 * step with outside changes. One stores new lore ids and shows loading; the other drops questions
 * from the selection and unticks their rows. The host activity must be a `SelectQuestionActivity`,
 * because several paths cast to it.
 */
package app.homework.select

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseFragment
import bus.EventBus
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.model.KnowledgePointModel
import com.prinelio.teaching.model.QuestionBankModel
import com.prinelio.teaching.model.QuestionModel
import com.prinelio.teaching.model.QuestionType
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity
import databinding.LayoutRecyclerDrakeBinding
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class SelectQuestionListFragment : BaseFragment<SelectQuestionListState, QuestionListRequest>() {

    companion object {
        const val INITIAL_POSITION = 0
        /**
         * Matches the "questionType" argument against each type's `requestType`. A missing or
         * unmatched value falls back to `QuestionType.Single`.
         */
        fun parseQuestionType(fragment: SelectQuestionListFragment): QuestionType {
            val type = fragment.requireArguments().getString("questionType")
            return QuestionType.values().find { it.requestType == type } ?: QuestionType.Single
        }
    }

    /**
     * Resolved on first use. It throws if the fragment has no arguments or no "courseId".
     */
    private val courseId: String by lazy {
        requireArguments().getString("courseId")!!
    }

    /**
     * The factory passes `courseId` to the view model, so arguments must be set before the view
     * model is first touched.
     */
    private val listViewModel: SelectQuestionListViewModel by viewModels(
        factoryProducer = { SelectQuestionListViewModel.Factory(courseId) }
    )

    override val viewModel: SelectQuestionListViewModel
        get() = listViewModel

    /**
     * Assigned in `onCreateView`. Any access before that throws.
     */
    lateinit var bind: LayoutRecyclerDrakeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = LayoutRecyclerDrakeBinding.inflate(inflater, container, false)
        return bind.root
    }

    /**
     * Both ids start empty and are overwritten by each `EventRefreshQuestion`.
     */
    var loreDirId = ""
    var loreInfoId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.apply {
            stateLayout.apply {
                onRefresh(RefreshLoadAction(this@SelectQuestionListFragment))
                onLoadMore(LoadMoreAction(this@SelectQuestionListFragment))
                showLoading()
            }
            rv.apply {
                linear()
                divider(DividerConfigAction.INSTANCE)
                setup(QuestionAdapterSetup(this@SelectQuestionListFragment))
            }
        }

        // This handler runs on the IO dispatcher. It writes the ids there, and the loading view is
        // shown from a coroutine moved onto Main.
        EventBus
            .observeEvent(
                viewLifecycleOwner,
                Event.EventRefreshQuestion::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.IO,
                false
            ) { event: Event.EventRefreshQuestion ->
                loreDirId = event.loreDirId
                loreInfoId = event.loreInfoId
                launch(Dispatchers.Main) {
                    bind.stateLayout.showLoading()
                }
            }

        // This handler uses `Main.immediate`, so it can touch views and the adapter directly.
        EventBus
            .observeEvent(
                viewLifecycleOwner,
                Event.EventRemoveSelectQuestion::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: Event.EventRemoveSelectQuestion ->
                AppLog.d("收到删除题目消息")
                // Any failure inside this handler is logged and not rethrown. That includes an
                // activity that is null or not a `SelectQuestionActivity`.
                runCatching {
                    val selectedIds =
                        event.removeQuestionIdList.asSequence()
                    selectedIds.forEach {
                        AppLog.d("需要删除的题目id $it")
                    }
                    (activity as SelectQuestionActivity).selectedQuestions.removeIf {
                        return@removeIf selectedIds.contains(
                            it.id
                        )
                    }
                    var selectQuestion = bind.rv.models
                    selectQuestion?.let {
                        it.forEach {
                            if (it is QuestionModel && selectedIds.contains(it.tsiId)) {
                                AppLog.d("取消选中 ${it.tsiId}")
                                // `updateQuestion(it, false)` removes by id again and tells the
                                // activity the selection changed.
                                it.isChecked(false)
                                updateQuestion(it, false)
                            }
                        }
                    }
                    bind.rv.apply {
                        // Rebinds every row, so each checkbox reflects the cleared flags.
                        bindingAdapter.notifyDataSetChanged()
                    }
                    (activity as SelectQuestionActivity).onSelectionChanged()
                }.onFailure {
                    AppLog.e(it)
                }

            }
    }

    override fun render(viewState: SelectQuestionListState) {
        when (val state = viewState) {
            is SelectQuestionListState.Success -> {
                // A refresh replaces all models and clears the no-more-data flag. Any other result
                // appends its page.
                if (state.isRefresh) {
                    bind.rv.models = state.model.data
                    bind.stateLayout.setNoMoreData(false)
                } else
                    bind.rv.bindingAdapter.addModels(state.model.data)
                // If the model list is null, the size check is false and content is shown. Passing
                // `!isNoMore` tells the layout whether more pages remain.
                if (bind.rv.bindingAdapter.models?.size == 0) bind.stateLayout.showEmpty()
                else bind.stateLayout.showContent(!state.isNoMore)
            }
            is SelectQuestionListState.Failure -> {
                bind.stateLayout.showError()
            }
        }
    }

    /**
     * Adding reuses an existing entry with the same id. Its score is copied onto `model`, and
     * `model` takes its slot, so this path never adds a second entry for that id. Removing drops
     * every entry with that id. Both branches end by calling `onSelectionChanged`.
     */
    fun updateQuestion(model: QuestionModel, isAdd: Boolean) {
        val activity = requireActivity() as SelectQuestionActivity
        if (isAdd) {
            val findIndex =
                activity.selectedQuestions.indexOfFirst { it.id == model.id }
            if (findIndex != -1) {
                val questionModel = activity.selectedQuestions[findIndex]
                val p = activity.selectedQuestions
                if (questionModel is KnowledgePointModel.PaperQuestion) {
                    model.score = questionModel.questionScore
                } else if (questionModel is QuestionBankModel) {
                    model.score = questionModel.score
                }
                p.set(findIndex, model)
            } else {
                activity.selectedQuestions.add(model)
            }
            activity.onSelectionChanged()
        } else {

            activity.selectedQuestions.removeIf { it.id == model.id }
            activity.onSelectionChanged()
        }
    }


    fun loadDrawable(resId: Int): Drawable {
        // `setCompoundDrawables` draws with the drawable's own bounds, so they are set here to its
        // minimum size. Without this the icon would have zero size.
        return resources.getDrawable(resId).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }


    fun updateExpandState(
        isExpand: Boolean,
        tvQuestionStem: TextView,
        tvAll: TextView,
        model: QuestionBankModel
    ) {
        // Collapsed shows two lines and expanded shows all lines. The state is stored on the model
        // so the next bind can apply it again. Failures are dropped silently.
        runCatching {
            if (!isExpand) {
                tvAll.setText(2131689598)
                tvQuestionStem.maxLines = 2
                tvAll.setCompoundDrawables(null, null, loadDrawable(2131165421), null)
            } else {
                tvAll.setText(2131689801)
                tvQuestionStem.maxLines = Int.MAX_VALUE
                tvAll.setCompoundDrawables(null, null, loadDrawable(2131165356), null)
            }
            model.isExpand(isExpand)
        }
    }


}
