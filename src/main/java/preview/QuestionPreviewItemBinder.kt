/*
 * Configures a BindingAdapter for the question preview list. HomeworkInfoModel rows use the header
 * layout and IQuestion rows the question layout, and a single onBind callback branches on the
 * model's type. The header branch turns coded strings into fixed labels and asks the activity
 * whether the homework is valid. The question branch builds a numbered title, rebuilds the option
 * views and shows the right answer letters.
 */
package preview

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.HtmlUtils
import com.drake.brv.BindingAdapter
import com.prinelio.teaching.R
import com.prinelio.teaching.model.HomeworkInfoModel
import com.prinelio.teaching.model.IOption
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.ui.course.homework.preview.QuestionPreviewActivity

/**
 * The homework's settings as the first row, then each question with its options and right answer.
 */
class QuestionPreviewItemBinder(private val activity: QuestionPreviewActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) = adapter.run {
        addType<HomeworkInfoModel>(R.layout.item_header_question_preview)
        addType<IQuestion>(R.layout.item_question_preview)
        onBind {
            // Reading the model as Any lets one callback serve both row types. A model of any
            // other type binds nothing.
            val model = getModel<Any>()
            if (model is HomeworkInfoModel) {
                itemView.text(R.id.tvHomeworkTitle, model.title)
                itemView.text(R.id.tvStartTime, model.startDate ?: "无期限")
                itemView.text(R.id.tvEndTime, model.endDate ?: "无期限")
                // In these three when blocks, any code outside the listed values, including null,
                // leaves the label empty.
                itemView.text(
                    R.id.tvAnswerShow, when (model.answerShowType) {
                        "0" -> "不显示对错及答案"
                        "1" -> "作业提交后显示答案"
                        "2" -> "作业批改后显示答案"
                        "3" -> "作业提交及批改后仅显示对错"
                        else -> ""
                    }
                )
                itemView.text(
                    R.id.tvQuestionForm, when (model.questionCreateType) {
                        "0" -> "随机抽取指定数量题目"
                        "1" -> "选定题目随机顺序"
                        "2" -> "选定题目固定顺序"
                        else -> ""
                    }
                )
                itemView.text(
                    R.id.tvHomeworkType, when (model.homeworkCategory) {
                        "0" -> "平时作业"
                        "1" -> "期末大作业"
                        "2" -> "补考大作业"
                        else -> ""
                    }
                )
                // Validity is read from the activity each time the row binds, so a rebind shows
                // its current state.
                itemView.text(R.id.tvHomeworkStatus, if (activity.isValid()) "有效" else "无效")
            } else if (model is IQuestion) {
                val title = itemView.findViewById<TextView>(R.id.tvQuestionTitle)
                // The homework row comes first, so the first question is number 1.
                title.text = SpannableStringBuilder("$modelPosition.[${model.type.typeStr}]")
                    .append(HtmlUtils.setHtmlText(title, model.title))
                // filterIsInstance drops any entry that is not an IOption. Both the option list
                // and the answer line use only these entries.
                val options = model.options.filterIsInstance<IOption>()
                val llOption = itemView.findViewById<LinearLayout>(R.id.llOption)
                // Rows are recycled, so option views from a previously bound question are removed
                // first. Without this step, options would pile up across binds.
                llOption.removeAllViews()
                options.forEach {
                    // Inflating against llOption with attach false gives each option the
                    // container's layout params; addView then attaches it.
                    val option = LayoutInflater.from(context).inflate(R.layout.item_option, llOption, false) as TextView
                    option.text = "${it.index} ${it.content}"
                    llOption.addView(option)
                }
                // The index strings of right options are joined with no separator. For example,
                // options A and C right give "AC", and a null index adds nothing.
                val answer = options.filter { it.isRightAnswer() }.joinToString("") { it.index ?: "" }
                val tvAnswer = itemView.findViewById<TextView>(R.id.tvAnswer)
                // When no option is marked right the string is empty, and the answer line is
                // hidden instead of showing an empty value.
                tvAnswer.visibility = if (answer.isEmpty()) View.GONE else View.VISIBLE
                tvAnswer.text = "正确答案：$answer"
            }
        }
    }

    /**
     * Assumes the id exists in the bound row, since a null result from findViewById would throw
     * when the text is set.
     */
    private fun View.text(id: Int, text: CharSequence) {
        findViewById<TextView>(id).text = text
    }
}
