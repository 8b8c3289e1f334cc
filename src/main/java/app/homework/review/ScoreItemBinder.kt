/*
 * Binds each row of a scored homework list by switching on the holder's itemViewType across four
 * layouts. The first is a header row with objective, subjective and total scores and the homework
 * type, question type and maximum score. The second is an options row with a right or wrong
 * verdict, the third a row with the student's answer and the awarded score in green, and the
 * fourth a teacher comment row. Each row's model comes from the holder through getModel, while the
 * question lists, userAnswerItems, formatText and studentHomeworkModel are resolved inside the
 * HomeworkScoreActivity scope. Question rows look up their answer item by question id, so every
 * bound question needs a matching entry in userAnswerItems.
 */
package app.homework.review

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.RoundLinearBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.spannable.replaceSpan
import net.csdn.roundview.RoundLinearLayout
import net.csdn.roundview.RoundTextView
import com.prinelio.teaching.R
import com.prinelio.teaching.model.StudentHomeworkModel
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity

/**
 * Acts as a function from BindingViewHolder to Unit, so a caller can invoke it once per bind. It
 * keeps only the activity reference and holds no per-row state.
 */
class ScoreItemBinder(private val activity: HomeworkScoreActivity) : (BindingViewHolder) -> Unit {
    /**
     * event.apply puts the holder's itemViewType, itemView, layoutPosition and getModel in scope
     * without a prefix. Each branch then reads the model as a different type, so every layout id
     * must carry the model type its branch expects.
     */
    override fun invoke(event: BindingViewHolder) {
        event.apply {
            when (itemViewType) {
                R.layout.item_homework_socre -> {
                    with(activity) {
                        activity.apply {
                            // The header row's model is a StudentHomeworkModel. The two question
                            // counts decide further down whether the per-type score rows stay
                            // visible.
                            val model = event.getModel<StudentHomeworkModel>()
                            val questionCount1 = objectiveQuestions.count()
                            val questionCount2 = subjectiveQuestions.count()

                            //前半部分数据
                            itemView.apply {
                                // Variable names do not follow the view ids. tvTitle holds the
                                // homework type view, tvTitleSub1 the question type view, and
                                // tvTitleSub2 the view with id tvTitle, which ends up showing the
                                // maximum score.
                                val tvTitleSub2 = findRequiredView<TextView>(R.id.tvTitle)
                                val tvTitle = findRequiredView<TextView>(R.id.tvHomeworkType)
                                val tvTitleSub1 = findRequiredView<TextView>(R.id.tvQuestionType)
                                // The root view is cast to RoundLinearLayout, so the item layout's
                                // root must be that type. All score views are then searched only
                                // inside llScore.
                                val llScore = (this as RoundLinearLayout).findViewById<LinearLayout>(R.id.llScore)
                                val llScore1 = llScore.findRequiredView<LinearLayout>(R.id.llObjectiveScore)
                                val llScore2 = llScore.findRequiredView<LinearLayout>(R.id.llSubjectiveScore)
                                val tvScore3 = llScore.findRequiredView<TextView>(R.id.tvAllScore)
                                val tvTip1 = llScore.findRequiredView<TextView>(R.id.tvObjectiveQuestion)
                                val tvScore1 = llScore.findRequiredView<TextView>(R.id.tvObjectiveQuestionScore)
                                val tvTip2 = llScore.findRequiredView<TextView>(R.id.tvSubjectiveQuestion)
                                val tvScore2 = llScore.findRequiredView<TextView>(R.id.tvSubjectiveQuestionScore)

                                // Score trimming keeps the text before the first dot and appends
                                // the fraction only when it parses to more than zero. For example,
                                // "85.0" gives "85", while "85.5" and "85.50" are kept as they
                                // are. Text with no dot makes indexOf return -1, so substring
                                // throws and the catch falls back to the unchanged string, for
                                // example "85" stays "85". A null keGuanTi leaves subAnswer1 null.
                                val subAnswer1 =
                                    model.userAnswerObject?.keGuanTi?.let {
                                        var myNum = StringBuilder()
                                        try {
                                            val integerPart = it.substring(0, it.indexOf("."))
                                            val decimalPart = it.substring(it.indexOf("."), it.length)
                                            if (decimalPart.toFloat() > 0) {
                                                myNum.append(integerPart)
                                                myNum.append(decimalPart)
                                            } else {
                                                myNum.append(integerPart)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            myNum = StringBuilder(it)
                                        }
                                        myNum.toString()
                                    }

                                // Same trimming for zhuGuanTi, whose result is shown in
                                // tvSubjectiveQuestionScore.
                                val subAnswer2 =
                                    model.userAnswerObject?.zhuGuanTi?.let {
                                        var myNum = StringBuilder()
                                        try {
                                            val integerPart = it.substring(0, it.indexOf("."))
                                            val decimalPart = it.substring(it.indexOf("."), it.length)
                                            if (decimalPart.toFloat() > 0) {
                                                myNum.append(integerPart)
                                                myNum.append(decimalPart)
                                            } else {
                                                myNum.append(integerPart)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            myNum = StringBuilder(it)
                                        }
                                        myNum.toString()
                                    }
                                // Same trimming for totalscore, whose result fills tvAllScore.
                                val subRes1 =
                                    model.userAnswerObject?.totalscore?.let {
                                        var myNum = StringBuilder()
                                        try {
                                            val integerPart = it.substring(0, it.indexOf("."))
                                            val decimalPart = it.substring(it.indexOf("."), it.length)
                                            if (decimalPart.toFloat() > 0) {
                                                myNum.append(integerPart)
                                                myNum.append(decimalPart)
                                            } else {
                                                myNum.append(integerPart)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            myNum = StringBuilder(it)
                                        }
                                        myNum.toString()
                                    }


                                // Both per-type labels and score rows are hidden when either
                                // question count is zero or less, so only the total remains.
                                if (questionCount1 <= 0 || questionCount2 <= 0) {
                                    tvTip1.visibility = View.GONE
                                    tvTip2.visibility = View.GONE
                                    llScore1.visibility = View.GONE
                                    llScore2.visibility = View.GONE
                                }

                                // A null score renders as "0分". The texts are still assigned even
                                // when their rows are hidden.
                                tvScore1.text = "${subAnswer1 ?: 0}分"
                                tvScore2.text = "${subAnswer2 ?: 0}分"
                                tvScore3.text = "${subRes1 ?: 0}分"

                                // Each title is a string resource label followed by a value. The
                                // color_444 span starts at the label's length, so it covers only
                                // the appended value. For example, with a 5-character label and
                                // the value "AB", the span runs from 5 to 7.
                                val title1 = SpannableStringBuilder()
                                title1.append(getString(R.string.homework_preview_homework_type))
                                val span1 = ForegroundColorSpan(activity.resources.getColor(R.color.color_444))
                                val len1 = title1.length
                                title1.append(model.homeworkObj?.homeworkTypeStr ?: "")
                                // SPAN_INCLUSIVE_EXCLUSIVE widens the span for text inserted at
                                // its start but not for text appended at its end.
                                title1.setSpan(span1, len1, title1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                tvTitle.text = title1
                                val title2 = SpannableStringBuilder()
                                title2.append(getString(R.string.homework_preview_question_type))
                                val span2 = ForegroundColorSpan(activity.resources.getColor(R.color.color_444))
                                val len2 = title2.length
                                title2.append(model.homeworkObj?.questionTypeStr ?: "")
                                title2.setSpan(span2, len2, title2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                tvTitleSub1.text = title2
                                val title3 = SpannableStringBuilder()
                                title3.append(getString(R.string.homework_preview_max_score))
                                val span3 = ForegroundColorSpan(activity.resources.getColor(R.color.color_444))
                                val len3 = title3.length
                                // The maximum score is read from studentHomeworkModel in the
                                // activity scope, not from the row model, and is trimmed the same
                                // way. A null score leaves only "分" after the label, and that "分"
                                // falls inside the colored span.
                                title3.append(studentHomeworkModel.homeworkObj?.score?.let {
                                    var myNum = StringBuilder()
                                    try {
                                        val integerPart = it.substring(0, it.indexOf("."))
                                        val decimalPart = it.substring(it.indexOf("."), it.length)
                                        if (decimalPart.toFloat() > 0) {
                                            myNum.append(integerPart)
                                            myNum.append(decimalPart)
                                        } else {
                                            myNum.append(integerPart)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        myNum = StringBuilder(it)
                                    }
                                    myNum.toString()
                                } ?: "")
                                title3.append("分")
                                title3.setSpan(span3, len3, title3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                // SpannedString turns the builder into an immutable spanned text
                                // before it is assigned.
                                tvTitleSub2.text = SpannedString(title3)
                            }


                        }
                    }
                }
                // Options row. The model is a Question, and its views are reached through
                // RoundLinearBinding bound to the existing item view.
                R.layout.item_review_single -> with(activity) {
                    val itemBind = RoundLinearBinding.bind(itemView)
                    val question = getModel<StudentHomeworkModel.QuestionObj.Question>()
                    // 题型
                    val tvQuestionType = question.type.labelStr
                    // tvQuestionType and tvDiff are strings, not views. labelStr is the text that
                    // gets decorated, and typeStr is passed to the decoration factory.
                    val tvDiff = question.type.typeStr
                    val questionTitle = question.title

                    // content
                    itemBind.fourth.apply {
                        setTypeface(null, Typeface.BOLD)
                        // formatText receives the target view together with the title. The label,
                        // position number, formatted title and score are then concatenated, so at
                        // layoutPosition 2 with score 5 the text reads: label, "2.", title,
                        // "(5分)".
                        val titleSub = formatText(this@apply, questionTitle)
                        // The whole label string is matched case-sensitively (ignoreCase false)
                        // and replaced through HomeworkScoreDecorationFactory, built from the
                        // activity and typeStr.
                        val questionTitleText = tvQuestionType.replaceSpan(
                            tvQuestionType, false,
                            HomeworkScoreDecorationFactory(activity, tvDiff)
                        )
                        // The score row sits at position 0, so the first question shows as "1.".
                        val content = SpannableStringBuilder()
                            .append(questionTitleText)
                            .append("${layoutPosition}.")
                            .append(titleSub)
                            .append("(${question.score}分)")
                        text = content
                    }

                    // options
                    itemBind.container.removeAllViews()
                    // The container is emptied first because holders are reused across rows.
                    // Without removeAllViews, a recycled row would also show the previous
                    // question's options. Each option is inflated unattached (false) and then
                    // added explicitly, and its text is the option index followed by a space and
                    // the content.
                    for (option in question.options) {
                        val optionView = LayoutInflater.from(activity)
                            .inflate(R.layout.item_option, itemBind.container, false) as TextView
                        optionView.text = "${option.index} ${option.content}"
                        itemBind.container.addView(optionView)
                    }

                    // first throws NoSuchElementException when no answer item has this question's
                    // id.
                    val answerItem = userAnswerItems.first {
                        it.id == question.id
                    }
                    itemBind.apply {
                        // A uscore above zero shows as correct, and zero or less shows as wrong.
                        // The "|" separators are stripped from both answers, so "A|C" displays as
                        // "AC".
                        first.text = if (answerItem.uscore > 0) "回答正确" else "回答错误"
                        third.text = "学生答案是：${answerItem.uanswer.replace("|", "")}"
                        second.text = "正确答案是：${answerItem.sanswer.replace("|", "")}"
                    }
                }
                // This row shows the question title, the question content, the student's answer,
                // the question's score and the awarded score.
                R.layout.item_score_subjective -> {
                    with(activity){
                        itemView.apply {
                            val question = getModel<StudentHomeworkModel.QuestionObj.Question>()

                            val tvAnswer = findRequiredView<RoundTextView>(R.id.tvStudentAnswer)
                            val tvTitleTips = findRequiredView<TextView>(R.id.tvContent)
                            val tvTotalScore = findRequiredView<TextView>(R.id.tvQuestionScore)
                            val tvTitle = findRequiredView<TextView>(R.id.tvQuestionTitle)
                            val tvScore = findRequiredView<TextView>(R.id.tvTeacherScore)
                            val llContent = this as RoundLinearLayout
                            val questionTypeLabelStr = question.type.labelStr
                            val questionTypeTypeStr = question.type.typeStr
                            val title = question.title
                            // formatText receives tvTitle, the same view the formatted title is
                            // placed into.
                            val titleSub = formatText(tvTitle, title)
                            // The label is decorated as in the options row, but with
                            // HomeworkScoreDecorationFactoryAlt. No score suffix is appended to
                            // the title, because the question's score gets its own view in
                            // tvTotalScore.
                            val questionTitleText = questionTypeLabelStr.replaceSpan(
                                questionTypeLabelStr, false,
                                HomeworkScoreDecorationFactoryAlt(activity, questionTypeTypeStr)
                            )
                            // The title style is set before the text, so the text is assigned to a
                            // view that is already configured.
                            tvTitle.setTypeface(null, Typeface.BOLD)
                            val content = SpannableStringBuilder()
                                .append(questionTitleText)
                                .append("${layoutPosition}.")
                                .append(titleSub)
                            tvTitle.text = content
                            // A null questionContent is formatted as an empty string.
                            tvTitleTips.text = formatText(tvTitleTips,question.questionContent?:"")
                            //学生答案
                            val answerItem = userAnswerItems.first {
                                it.id == question.id
                            }
                            // The student answer is the student_answer label followed by the
                            // formatted uanswer. Unlike the options row, the "|" characters are
                            // not removed here.
                            tvAnswer.text = SpannableStringBuilder()
                                .append(getString(R.string.student_answer))
                                .append(formatText(tvAnswer, answerItem.uanswer))
                            tvTotalScore.text = "本题分值：${question.score}分"

                            //绿色的分数
                            val first = answerItem.uscore.toString()
                            var myNum = StringBuilder()
                            try {
                                val integerPart = first.substring(0, first.indexOf("."))
                                val decimalPart = first.substring(first.indexOf("."), first.length)
                                if (decimalPart.toFloat() > 0) {
                                    myNum.append(integerPart)
                                    myNum.append(decimalPart)
                                } else {
                                    myNum.append(integerPart)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                myNum = StringBuilder(first)
                            }
                            val subFirst = myNum.toString()
                            val subFirstRes = SpannableStringBuilder()
                            // len1 is 0 because the builder is still empty, so the green span
                            // covers both the number and the trailing "分".
                            val len1 = subFirstRes.length
                            subFirstRes.append(subFirst)
                            val s1 = ForegroundColorSpan(activity.resources.getColor(R.color.color_green))
                            subFirstRes.append("分")
                            subFirstRes.setSpan(s1, len1, subFirstRes.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            tvScore.text = SpannedString(subFirstRes)

                        }
                    }
                }
                // The teacher comment row's model is the comment text itself, which is shown
                // unchanged.
                R.layout.item_teacher_comment -> with(activity) {
                    val tvContent = itemView.findRequiredView<TextView>(R.id.tvTeacherComment)
                    val llContent = itemView as RoundLinearLayout
                    val text = getModel<CharSequence>()
                    tvContent.text = text
                }
            }


        }

    }

    // A missing child view is reported by its resource name
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
