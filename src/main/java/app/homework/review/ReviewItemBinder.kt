/*
 * Binds one question row on the teacher rating screen, picking the layout binding by question
 * type. Subjective rows show a numbered title, the question content, an editable score field
 * backed by a fresh ScoreTextWatcher, the full score and the student's answer. Every other type
 * shows the numbered title with its score, the option list, and the student's and correct answers
 * under a right or wrong verdict. Numbering, rich text and answers all come from the activity's
 * allQuestions, renderRichText and userAnswerItems.
 */
package app.homework.review

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import app.binding.RoundLinearBinding
import databinding.ItemReviewSubjectiveBinding
import com.drake.brv.BindingAdapter
import com.drake.spannable.replaceSpan
import com.prinelio.teaching.R
import com.prinelio.teaching.model.QuestionType
import com.prinelio.teaching.model.StudentHomeworkModel
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity

class ReviewItemBinder(
    private val activity: TeacherRatingActivity
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(it: BindingAdapter.BindingViewHolder) {
        // Subjective rows are bound with ItemReviewSubjectiveBinding and every other type with
        // RoundLinearBinding, so the row's inflated layout must match its question type.
        when (it.getModel<StudentHomeworkModel.QuestionObj.Question>().type) {
            QuestionType.Subjective -> {
                // 主观题布局绑定
                val binding = ItemReviewSubjectiveBinding.bind(it.itemView)

                val questionItem = it.getModel<StudentHomeworkModel.QuestionObj.Question>()
                val title = questionItem.title
                val titleDesc = questionItem.questionContent
                val label = questionItem.type.labelStr
                val type = questionItem.type.typeStr

                val titleRichText = activity.renderRichText(binding.contentText, title)
                // The whole label text is replaced by a span built from the type string, and that
                // span is put in front of the question number.
                val prefixLabelAhead = label.replaceSpan(
                    label,
                    false,
                    TeacherRatingDecorationFactoryAlt(activity, type),
                )

                binding.valueText.setTypeface(null, Typeface.BOLD)
                // The number is the question's position in allQuestions plus one, so the third
                // question shows "3."; if no id matches, indexOfFirst gives -1 and the row shows
                // "0.".
                binding.valueText.text = SpannableStringBuilder()
                    .append(prefixLabelAhead)
                    .append("${activity.allQuestions.indexOfFirst { question -> question.id == questionItem.id } + 1}.")
                    .append(titleRichText)

                val titleDescRichText = activity.renderRichText(
                    binding.titleText,
                    titleDesc ?: ""
                )
                binding.titleText.text = titleDescRichText

                // Recycled rows keep the watcher of the question they showed before, and it would
                // otherwise write this row's edits into that earlier question.
                val textWatcher =binding.headerView.tag
                // 如果原来的TextWatcher存在，则移除
                if (textWatcher != null && textWatcher is TextWatcher) {
                    binding.headerView.removeTextChangedListener(textWatcher)
                }
                // The field is filled after the old watcher is removed and before the new one is
                // added, so setting the saved score triggers no watcher; a null ratingScore leaves
                // it empty.
                binding.headerView.setText(questionItem.ratingScore?.toString()?:"")
                // 创建一个新的TextWatcher，并添加它
                val newWatcher = ScoreTextWatcher(questionItem, binding, activity)
                binding.headerView.addTextChangedListener(newWatcher)
                // 将新的TextWatcher作为tag，方便后续引用
                binding.headerView.tag = newWatcher

                binding.subtitleText.text = "本题分值：${questionItem.score}分"
                val footerRichText = SpannableStringBuilder()
                    .append(activity.getString(2131689849))
                    .append(activity.renderRichText(binding.footerView, activity.userAnswerItems.first { it.id == questionItem.id }.uanswer))
                binding.footerView.text = footerRichText

                // 记录当前绑定的分数输入框
                activity.focusedView = binding.headerView
            }

            else -> {
                val binding = RoundLinearBinding.bind(it.itemView)

                val questionItem = it.getModel<StudentHomeworkModel.QuestionObj.Question>()
                val label = questionItem.type.labelStr
                val type = questionItem.type.typeStr
                val title = questionItem.title

                binding.fourth.setTypeface(null, Typeface.BOLD)
                val richText = activity.renderRichText(binding.fourth, title)

                val prefixLabelAhead = label.replaceSpan(
                    label,
                    false,
                    TeacherRatingDecorationFactory(activity, type),
                )
                binding.fourth.text = SpannableStringBuilder()
                    .append(prefixLabelAhead)
                    .append("${activity.allQuestions.indexOfFirst { question -> question.id == questionItem.id } + 1}.")
                    .append(richText)
                    .append("(${questionItem.score}分)")

                // The container may still hold the option views of a previously bound item, and
                // without clearing them the options would pile up.
                binding.container.removeAllViews()
                questionItem.options.forEach { option ->
                    val textView = LayoutInflater.from(activity).inflate(
                        R.layout.item_option,
                        binding.container,
                        false
                    ) as TextView

                    textView.text = "${option.index} ${option.content}"
                    binding.container.addView(textView)
                }

                // Like the subjective branch, this throws if userAnswerItems has no entry for the
                // question id.
                val wordOnly = activity.userAnswerItems.first { it.id == questionItem.id }

                // Any positive uscore counts as correct; zero or a negative score shows the
                // wrong-answer text.
                binding.first.text = if (wordOnly.uscore > 0.0) "回答正确" else "回答错误"
                // Every "|" separator is removed, so a stored answer "A|C" is shown as "AC".
                binding.third.text = "学生答案是：${wordOnly.uanswer.replace("|","")}"
                binding.second.text = "正确答案是：${wordOnly.sanswer.replace("|","")}"
            }
        }
    }
}
