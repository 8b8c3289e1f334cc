/*
 * Binds one question row in the list. It renders the stem from HTML and syncs the checkbox with
 * the host activity's `selectedQuestions` list. It also restores or sets up the stem's
 * expand/collapse state. The checked listener is removed before the checkbox is set and attached
 * again afterwards, so setting the box in code never reaches `CheckChangeListener`. An expand
 * state of null means none has been set yet, so `EllipsizeRunnable` is posted to the stem view
 * with `tvAll` hidden. Any other state is applied straight away through the owner's
 * `updateExpandState`.
 */
package app.homework.select

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.util.dp
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.prinelio.teaching.model.KnowledgePointModel
import com.prinelio.teaching.model.QuestionBankModel
import com.prinelio.teaching.model.QuestionModel
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity

class QuestionItemBinder(private val owner: SelectQuestionListFragment) : (BindingViewHolder) -> Unit {

    override fun invoke(event: BindingViewHolder) {
        event.apply {
            val model = getModel<QuestionModel>()
            val position = SelectQuestionListFragment.INITIAL_POSITION
            val tvQuestionStem = itemView.findViewById<TextView>(2131231596)
            val cbSelect = itemView.findViewById<CheckBox>(2131230924)
            val tvAll = itemView.findViewById<TextView>(2131231631)
            tvQuestionStem.text = HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Clears any line limit left by a previous row bound to this recycled view, before the
            // expand state is applied again below.
            tvQuestionStem.maxLines = Int.MAX_VALUE
            cbSelect.setOnCheckedChangeListener(null)
            if (!model.isChecked()) {
                val activity = owner.requireActivity() as SelectQuestionActivity
                val findIndex =
                    activity.selectedQuestions.indexOfFirst { model.id == it.id }
                // If a selected entry has the same id, its score is copied onto this row's model
                // and the entry is replaced by the model. For example, a match at index 3 makes
                // `selectedQuestions[3]` this same object.
                if (findIndex != -1) {
                    val questionModel = activity.selectedQuestions[findIndex]
                    val p = activity.selectedQuestions
                    if (questionModel is KnowledgePointModel.PaperQuestion) {
                        model.score = questionModel.questionScore
                    } else if (questionModel is QuestionBankModel) {
                        model.score = questionModel.score
                    }
                    p.set(findIndex, model)
                }
                cbSelect.isChecked = findIndex != -1
            } else {
                cbSelect.isChecked = true
            }
            cbSelect.setOnCheckedChangeListener(CheckChangeListener(model,owner))

            model.apply {
                if (isExpand() == null) {
                    tvAll.visibility = View.GONE
                    tvQuestionStem.post(EllipsizeRunnable(tvQuestionStem,tvAll,owner,model))
                }else{
                    tvAll.visibility = View.VISIBLE
                    owner.updateExpandState(isExpand()!!, tvQuestionStem, tvAll, model)
                }
            }
            tvAll.setOnClickListener(ExpandClickListener(owner,model,tvQuestionStem,tvAll))

            (if (model.text.length < 25)
                (tvQuestionStem.layoutParams as ViewGroup.MarginLayoutParams).apply { this.topMargin = dp(12) }
            else (tvQuestionStem.layoutParams as ViewGroup.MarginLayoutParams).apply { this.topMargin = dp(0) }).apply {
                // The length is measured on the raw HTML text, not the rendered stem. Text under
                // 25 characters gets a 12dp top margin and longer text gets 0. The params are
                // assigned back so the view requests a new layout.
                tvQuestionStem.layoutParams = this
            }
        }
    }
}
