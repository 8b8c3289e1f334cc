/*
 * Routes a view click to one of many screen-specific behaviours, chosen by the integer kind, and
 * casts the untyped target to the screen or dialog that kind expects. Each branch reads state from
 * that target. It then starts another activity with extras, changes a widget, dismisses a dialog,
 * or sends an action to a view model. Failed input checks show a short toast, posted on the main
 * dispatcher through AppContextHolder. Kind and target must match when the listener is built,
 * because a mismatched target fails its cast with a ClassCastException on click.
 */
package app.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.bbs.PostListFragment
import app.bbs.PostTabFragment
import app.click.AppContextHolder
import app.homework.review.CommentSaveAction
import logging.AppLog
import app.login.LoginAction
import app.login.LoginViewModel
import app.login.SmsAction
import app.mine.MineFragment
import app.notice.AddNoticeViewModel
import app.notice.PublishEvent
import app.progress.TeachingProgressFragment
import app.question.publish.BatchScoreAction
import app.question.publish.PublishQuestionFragment
import app.util.putPairExtras
import com.prinelio.teaching.model.CourseModel
import com.prinelio.teaching.model.HomeworkInfoModel
import com.prinelio.teaching.model.IQuestion
import com.prinelio.teaching.model.QuestionBankModel
import com.prinelio.teaching.ui.course.ClassDetailActivity
import com.prinelio.teaching.ui.course.add.AddCourseActivity
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity
import com.prinelio.teaching.ui.course.bbs.CommentActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.homework.preview.QuestionPreviewActivity
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity
import com.prinelio.teaching.ui.dialog.ReplyListPop
import com.prinelio.teaching.ui.dialog.TeacherCommentDialog
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.prinelio.teaching.ui.login.BindPhoneActivity
import com.prinelio.teaching.ui.login.FindPwdActivity
import com.prinelio.teaching.ui.login.LoginActivity
import com.prinelio.teaching.ui.mine.feedback.FeedbackActivity
import com.prinelio.teaching.ui.mine.password.EditPasswordActivity
import com.prinelio.teaching.ui.mine.phone.EditPhoneActivity
import editphone.EditPhoneAction
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener keeps no state beyond target and kind. Any kind outside 0 to 20, including a
 * negative one, runs the edit-phone branch at the end.
 */
class ClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
0 -> {
                val fragment = target as CourseListFragment
                // The array is empty, so putPairExtras adds no extras and the course screen starts
                // with a bare intent.
                val params = arrayOf<Pair<String, Any?>>()
                val intent = Intent(fragment.requireContext(), AddCourseActivity::class.java)
                putPairExtras(intent, *params)
                fragment.startActivity(intent)
            }
1 -> {
                (target as AddCourseActivity).getBinding().etCourseName.setText("")
            }
2 -> {
                val fragment = target as PostTabFragment
                // The !! throws if the fragment is detached. The course model is read from the
                // hosting activity, which must be a ClassDetailActivity or the cast fails.
                val context: Context = fragment.context!!
                val model: CourseModel = (fragment.activity as ClassDetailActivity).courseModel
                val params = arrayOf<Pair<String, Any?>>("model" to model)
                val intent = Intent(context, BBSSquareActivity::class.java)
                app.util.putPairExtras(intent, *params)
                context.startActivity(intent)
            }
3 -> {
                // While the search screen shows a post list, the click only clears the query. With
                // any other fragment showing, it closes the activity.
                if ((target as BBSSearchActivity).currentFragment is PostListFragment) {
                    target.binding.inputEdit.setText("")
                } else {
                    target.finish()
                }
            }
4 -> {
                val activity = target as PostDetailActivity
                val postId = activity.postId
                // The reply text shown at click time is forwarded as the comments extra, together
                // with the post id and learningCode.
                val comments: CharSequence = activity.binding.tvReplay.text
                val learningCode = activity.learningCode
                val params = arrayOf<Pair<String, Any?>>(
                    "id" to postId,
                    "comments" to comments,
                    "learningCode" to learningCode,
                )
                val intent = Intent(activity, CommentActivity::class.java)
                app.util.putPairExtras(intent, *params)
                activity.startActivity(intent)
            }
5 -> {
                (target as TeachingProgressFragment).scoreDialog.value.showPopupWindow()
            }
        6 -> {
            val activity = target as PublishQuestionActivity
            // Questions from every question-type fragment are flattened, in fragment order, into
            // one list. For example, fragments holding 2 and 3 questions give a 5-item list.
            val formattedData = activity.questionTypes.flatMap { fragment ->
                fragment.getQuestionsSnapshot().map { it as IQuestion }
            }
            val homeworkModel: HomeworkInfoModel = activity.homeworkModel
            // Validity is computed at click time and sent as its own extra beside the model.
            val isValid = activity.homeworkModel.isValid()
            val intent = Intent(activity, QuestionPreviewActivity::class.java)
            intent.putParcelableArrayListExtra("questions", ArrayList(formattedData))
            intent.putExtra("homeworkModel", homeworkModel)
            intent.putExtra("isValid", isValid)
            activity.startActivity(intent)
        }
        7 -> {
            val fragment = target as PublishQuestionFragment
            // The count of checked questions goes to the score dialog with a BatchScoreAction
            // bound to this fragment, and the dialog is aligned to the top.
            val count = fragment.countCheckedQuestions()
            com.kongzue.dialogx.dialogs.CustomDialog.build(app.chapter.ui.ScoreDialog(count, BatchScoreAction(fragment)) as com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.CustomDialog>)
                .setMaskColor(AppContextHolder.requireContext().resources.getColor(2131034601))
                .setAlign(com.kongzue.dialogx.dialogs.CustomDialog.ALIGN.TOP)
                .show()
        }
        8 -> {
            val activity = target as TeacherRatingActivity
            val comment = activity.comment
            // The activity's current comment and a CommentSaveAction bound to the same activity
            // are handed to the dialog.
            TeacherCommentDialog(activity, comment, CommentSaveAction(activity)).showPopupWindow()
        }
        9 -> {
            val activity = target as SelectQuestionActivity
            // With nothing selected, only a toast appears and no activity starts.
            if (activity.selectedQuestions.isNotEmpty()) {
                val homeworkModel: HomeworkInfoModel = activity.homeworkModel
                val currentIndex = ArrayList(activity.selectedQuestions.map { it as QuestionBankModel })
                // Both ids are cast to String, so a null or non-String value throws here before
                // the intent is built.
                val functionKey = activity.courseId.value as String
                val positionKey = activity.itemId.value as String
                val intent = Intent(
                    activity,
                    PublishQuestionActivity::class.java
                )
                intent.putParcelableArrayListExtra("questions", currentIndex)
                intent.putExtra("homeworkModel", homeworkModel)
                intent.putExtra("courseId", functionKey)
                intent.putExtra("itemId", positionKey)
                activity.startActivity(intent)
            } else {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), "请选择题目", Toast.LENGTH_SHORT).show()
                }
            }
        }
        10 -> {
            val activity = target as AddNoticeActivity
            val title = activity.binding.etTitle.text.toString()
            val content = activity.binding.etContent.text.toString()
            // A title must be non-blank and at least 4 characters, so "abc" is rejected and "abcd"
            // passes. Content may be blank only when at least one file is attached.
            if (title.isBlank() || title.length < 4) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), 2131689659, Toast.LENGTH_SHORT).show()
                }
            } else if (content.isBlank() && activity.selectedFiles.isEmpty()) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), "通知内容不能为空", Toast.LENGTH_SHORT).show()
                }
            } else {
                // The switch state, the selected files, the title and the content travel together
                // in one Publish event to the view model.
                val isChecked = activity.binding.switchButton.checked
                (activity.noticeViewModel.value as AddNoticeViewModel).dispatchIntent(
                    PublishEvent.Publish(
                        activity.selectedFiles,
                        title,
                        content,
                        isChecked
                    )
                )
            }
        }
        11 -> {
            val binding = (target as QtnDetailActivity).binding
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        12 -> {
            (target as SearchRosterActivity).finish()
        }
        // The safe call makes a null target a no-op.
        13 -> {
            (target as CustomDialog?)?.dismiss()
        }
        14 -> {
            // This branch always fails.
            throw NullPointerException()
        }
        15 -> {
            (target as YesOrNoDialog).onConfirm?.invoke()
        }
        16 -> {
            (target as BindPhoneActivity).binding.etPhone.setText("")
        }
        17 -> {
            val activity = target as FindPwdActivity
            val job = activity.requestJob
            // An active request job means a countdown is running, so the click only logs. A null
            // job counts as idle.
            val isCountingDown = job?.isActive ?: false
            if (isCountingDown) {
                AppLog.log("正在倒计时")
            } else {
                val state: CharSequence? = activity.binding.etPhone.text
                if (state.isNullOrEmpty()) {
                    AppContextHolder.launch(Dispatchers.Main) {
                        Toast.makeText(AppContextHolder.requireContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val phoneText = activity.binding.etPhone.text
                    // An empty field and any length other than 11 both get the same toast. For
                    // example, 10 digits is rejected, while 11 digits sends the code request.
                    if (phoneText != null && phoneText.length == 11) {
                        val phone = activity.binding.etPhone.text
                        // viewModel!! throws if the activity has no view model at this point.
                        activity.viewModel!!.dispatchIntent(SmsAction.SendCode(phone.toString()))
                    } else {
                        AppContextHolder.launch(Dispatchers.Main) {
                            Toast.makeText(AppContextHolder.requireContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        18 -> {
            val activity = target as LoginActivity
            val username = activity.binding.etAccount.text.toString()
            val password = activity.binding.etPwd.text.toString()
            // The username is checked before the password, so when both are empty only the
            // username toast shows.
            if (username.isEmpty()) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), 2131689651, Toast.LENGTH_SHORT).show()
                }
            } else if (password.isEmpty()) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), 2131689661, Toast.LENGTH_SHORT).show()
                }
            } else {
                (activity.viewModel as LoginViewModel).dispatchIntent(LoginAction.Login(username, password))
            }
        }
        19 -> {
            EditPasswordActivity.launch(
                (target as MineFragment).requireContext(),
                "",
                true,
                null,
            )
        }
        20 -> {
            val binding = (target as FeedbackActivity).binding
            // Sets the switch to the inverse of its current checked state.
            binding.phoneSwitch.setChecked(!binding.phoneSwitch.checked, true)
        }
        else -> {
            val activity = target as EditPhoneActivity
            val phone = activity.binding.etPhone.text
            val code: CharSequence? = activity.binding.etCode.text
            // The phone length is checked before the code, so a wrong-length number shows the
            // phone toast even when the code is also empty.
            if (phone == null || phone.length != 11) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), "请输入11位手机号码", Toast.LENGTH_SHORT).show()
                }
            } else if (code.isNullOrEmpty()) {
                AppContextHolder.launch(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.requireContext(), 2131689662, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Both fields are turned into Strings only after both checks pass.
                activity.viewModel.dispatchIntent(EditPhoneAction.EditPhone(phone.toString(), code.toString()))
            }
        }
        }
}
}
