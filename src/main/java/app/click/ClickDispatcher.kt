/*
 * Routes each tap to a screen-specific action chosen by an integer kind, casting target to the
 * activity, fragment, popup or lambda that kind expects. Most branches read fields from the
 * target's view binding and check them in a fixed order. On the first failure they launch a toast
 * on the main dispatcher through AppContextHolder and return. When every check passes, they hand a
 * typed intent or action to the target's view model, or start another activity. Because target and
 * kind are paired only at construction, a mismatched pair fails with a ClassCastException on the
 * first click, and any kind without its own branch is handled as the password form.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import app.chapter.ui.SelectedCountBinder
import app.util.putPairExtras
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.kongzue.dialogx.dialogs.CustomDialog
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.model.FindPwdTokenModel
import com.prinelio.teaching.model.QuestionBankModel
import com.prinelio.teaching.ui.course.add.AddCourseActivity
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity
import com.prinelio.teaching.ui.course.bbs.CommentActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.bbs.PostingActivity
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity
import com.prinelio.teaching.ui.course.homework.publish.PublishQuestionActivity
import com.prinelio.teaching.ui.course.homework.review.RatingResultActivity
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity
import com.prinelio.teaching.ui.dialog.PublishPopWindow
import com.prinelio.teaching.ui.dialog.TeacherCommentDialog
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.prinelio.teaching.ui.login.BindPhoneActivity
import com.prinelio.teaching.ui.login.FindPwdActivity
import com.prinelio.teaching.ui.login.LoginActivity
import com.prinelio.teaching.ui.mine.feedback.FeedbackActivity
import com.prinelio.teaching.ui.mine.password.EditPasswordActivity
import app.course.roster.ClassDetailFragment
import app.course.roster.RosterIntent
import app.course.roster.RosterViewModel
import app.login.BindPhoneIntent
import app.login.SmsAction
import app.password.PasswordAction
import app.bbs.BbsAction.PostComment
import app.bbs.PostTabFragment
import app.homework.review.CommentUpdateAction
import app.notice.AddNoticeImagesLambda
import app.imagepicker.FilePicker
import ui.mine.feedback.FeedbackAction
import app.question.publish.DeleteConfirmAction
import app.question.publish.RemoveCheckedQuestionsAction
import app.question.publish.PublishQuestionFragment
import logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 6 to 16 letters and digits, with at least one of each (R.string.edit_password_tips).
 */
private val passwordRegex = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$")

/**
 * Holds target for as long as the listener stays attached, and kind selects the branch in onClick,
 * so the two values must be created together for the same screen object.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    // The clicked view v is read only by kinds 3 and 16, for selection state and view id; every
    // other branch acts on target alone.
    override fun onClick(v: View) {
        when (kind) {
            // The unchecked cast accepts any no-argument function, so kind 0 lets a caller attach
            // an arbitrary action without a dedicated branch.
            0 -> (target as (() -> Unit)).invoke()
            1 -> (target as AddCourseActivity).selectCoverImage()
            2 -> {
                val activity = target as AtStudentActivity
                // An empty model list stops here. A null model list passes both checks because the
                // comparisons are false for null, and then continues with size 0, so checkedAll
                // still runs but the sync loop does nothing.
                if (activity.bind.rv.models?.isEmpty() == true) return
                if (activity.bind.rv.models?.size == 0) return
                // The label decides the direction. If it shows the select-all wording, every row
                // is checked; any other text unchecks every row. The label is refreshed afterwards
                // by updateSelectAllState.
                val bool = activity.bind.tvSelectAll.text == "全选"
                activity.bind.rv.bindingAdapter.checkedAll(bool)
                // 将全选状态同步到已选学生列表
                val size = activity.bind.rv.models?.size ?: 0
                // Each adapter model is matched by userId against the view model's student list.
                // Every student with that id takes the new state, so duplicates stay consistent; a
                // null student list leaves nothing to update.
                for (index in 0 until size) {
                    val atStudent = activity.bind.rv.models?.get(index) as AtStudentModel
                    activity.viewModel.students?.forEach {
                        if (it.userId == atStudent.userId) it.check = bool
                    }
                }
                activity.updateSelectAllState()
            }

            3 -> {
                val fragment = target as PostTabFragment
                // Tapping the tab that is already selected does nothing. Otherwise every tab in
                // tabViews is cleared first, so v ends as the only selected one.
                if (!v.isSelected) {
                    for (tab in fragment.tabViews) {
                        tab.isSelected = false
                    }
                    v.isSelected = true
                    // The my-posts tab maps to page 0 and any other tab to page 1. Passing false
                    // switches pages without the smooth-scroll animation.
                    if (v == fragment.bind.tvMyPost) {
                        fragment.bind.vp.setCurrentItem(0, false)
                    } else {
                        fragment.bind.vp.setCurrentItem(1, false)
                    }
                }
            }

            4 -> {
                val activity = target as CommentActivity
                activity.finish()
            }

            5 -> {
                val activity = target as PostDetailActivity
                val content = activity.binding.tvReplay.text.toString()
                // Only an empty string is rejected, so whitespace-only text is still sent. The
                // content goes through StringCompat.encode before it is dispatched with the post
                // id and learning code.
                if (content.isEmpty()) {
                    AppContextHolder.launch(Dispatchers.Main) {
                        showToast("请输入评论内容")
                    }
                } else {
                    activity.viewModel?.dispatchIntent(
                        PostComment(activity.postId, StringCompat.encode(content), activity.learningCode)
                    )
                }
            }

            6 -> {
                val activity = target as PostingActivity
                val model = activity.getCourseModel()
                // A null at-list is replaced by an empty list, so AtStudentActivity always
                // receives both the model and atStudentList extras.
                val atList = activity.atStudentList ?: arrayListOf()
                val pairs = arrayOf("model" to model, "atStudentList" to atList)
                val intent = Intent(activity, AtStudentActivity::class.java)
                putPairExtras(intent, *pairs)
                activity.startActivity(intent)
            }

            7 -> {
                val activity = target as ReplyListActivity
                // The popup hint is prefixed with the comment author's name. The comment id and
                // author id are passed along so the reply targets that comment.
                activity.showReplyPopup(
                    "回复：${activity.commentModel.createByName}",
                    activity.commentModel.id,
                    activity.commentModel.createBy
                )
            }

            8 -> {
                val activity = target as PublishQuestionActivity
                // Questions from all question types are merged into one list, which is both scored
                // here and later passed to the confirm action.
                val allQuestions = mutableListOf<QuestionBankModel>()
                activity.questionTypes.forEach {
                    allQuestions.addAll(it.getQuestionsSnapshot())
                }
                // 计算所有题型的分值总和
                var totalScore = 0
                // Each score must parse as an integer and be non-zero. The running total is
                // compared after every addition, so with maxCount 100 and scores 40, 40, 30 the
                // loop stops at the third question once the total reaches 110.
                for (question in allQuestions) {
                    val score = question.score.toIntOrNull()
                    if (score == null) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast("请先设置分值")
                        }
                        return
                    } else if (score == 0) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast("单个题目分值不可为0")
                        }
                        return
                    }
                    totalScore += score
                    if (totalScore > activity.maxCount) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast("总分不等于100分，请检查后再发布")
                        }
                        return
                    }
                }
                // 检查总分是否等于满分
                if (totalScore != activity.maxCount) {
                    AppContextHolder.launch(Dispatchers.Main) {
                        showToast("总分不等于100分，请检查后再发布")
                    }
                    return
                }
                try {
                    // Hides the soft keyboard before the confirmation popup appears; any failure
                    // is printed and swallowed so the popup is still shown.
                    val view = activity.window.decorView.rootView
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 2)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                //弹窗提示
                val countTip = YesOrNoDialog(activity).apply {
                    setTitleVisible(false)
                    setMessage("是否确定发布选题")
                    setButtonsVisible(false)
                    setOutSideDismiss(false)
                    onConfirm = DeleteConfirmAction(this, activity, allQuestions)
                }
                countTip.showPopupWindow()
            }

            9 -> {
                val fragment = target as PublishQuestionFragment
                // The number of checked questions and a removal action for this fragment are bound
                // into the dialog's custom view. The binder is passed to CustomDialog.build
                // through an unchecked cast.
                val count = fragment.countCheckedQuestions()
                val dataBinder = SelectedCountBinder(count, RemoveCheckedQuestionsAction(fragment))
                val dialog = CustomDialog.build(dataBinder as com.kongzue.dialogx.interfaces.OnBindView<CustomDialog>)
                // The mask colour is resolved from a resource id through the application context
                // held by AppContextHolder.
                dialog.setMaskColor(AppContextHolder.requireContext().resources.getColor(2131034601))
                dialog.show()
            }

            10 -> {
                val activity = target as RatingResultActivity
                activity.finish()
            }

            11 -> {
                val activity = target as TeacherRatingActivity
                // With no comment yet, the editor dialog opens, pre-filled with the current
                // comment, and CommentUpdateAction receives the result; an existing comment leads
                // to the reject confirmation instead.
                if (activity.comment.isBlank()) {
                    TeacherCommentDialog(
                        activity,
                        activity.comment,
                        CommentUpdateAction(activity)
                    ).showPopupWindow()
                } else {
                    activity.showRejectConfirmDialog()
                }
            }

            12 -> {
                val activity = target as SelectQuestionActivity
                AppLog.log("点击弹窗")
                // When typePopup is null, nothing is shown, but the log line is still written.
                activity.typePopup?.show()
            }

            13 -> {
                val activity = target as AddNoticeActivity
                // Picked images are delivered to AddNoticeImagesLambda for this activity.
                activity.pickerLauncher.pickFromGallery(true, false, true, AddNoticeImagesLambda(activity))
            }

            14 -> {
                val activity = target as QtnDetailActivity
                // Steps the questionnaire pager back one page.
                activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem - 1
            }

            15 -> {
                val fragment = target as ClassDetailFragment
                (fragment.viewModel.value as RosterViewModel).dispatchIntent(RosterIntent.Reset)
            }

            16 -> {
                val popup = target as PublishPopWindow
                // The popup forwards the tapped view's id so the listener can tell the menu
                // entries apart, and it dismisses even when no listener is set.
                popup.selectListener?.invoke(v.id)
                popup.dismiss()
            }

            18 -> {
                val activity = target as BindPhoneActivity
                val job = activity.requestJob
                // While the send-code job is still active the tap is only logged, which prevents a
                // second request during the countdown.
                if (job != null && job.isActive) {
                    AppLog.log("正在倒计时")
                } else {
                    // Only the length is checked, so any 11 characters pass. A null text fails
                    // through isNullOrEmpty.
                    if (activity.binding.etPhone.text.isNullOrEmpty() || activity.binding.etPhone.text?.length != 11) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast("请输入11位手机号码")
                        }
                        return
                    }
                    activity.viewModel?.dispatchIntent(BindPhoneIntent.SendCode(activity.binding.etPhone.text.toString()))
                }
            }

            19 -> {
                val activity = target as FindPwdActivity
                val phone = activity.binding.etPhone.text
                // The phone must have exactly 11 characters and the code must be non-empty. Both
                // are read from the bindings and sent as strings in SmsAction.Confirm.
                if (activity.binding.etPhone.text.isNullOrEmpty() || activity.binding.etPhone.text?.length != 11) {
                    AppContextHolder.launch(Dispatchers.Main) { showToast("请输入11位手机号码") }
                    return
                }
                val code = activity.binding.etCode.text
                if (code.isNullOrEmpty()) {
                    AppContextHolder.launch(Dispatchers.Main) { showToast(2131689662) }
                    return
                }
                activity.viewModel?.dispatchIntent(SmsAction.Confirm(phone.toString(), code.toString()))
            }

            20 -> {
                val activity = target as LoginActivity
                // An empty pair array starts FindPwdActivity with no extras.
                val pairs = arrayOf<Pair<String, Any>>()
                val intent = Intent(activity, FindPwdActivity::class.java)
                putPairExtras(intent, *pairs)
                activity.startActivity(intent)
            }

            21 -> {
                val activity = target as FeedbackActivity
                //获取输入框内容
                val input = activity.binding.etContent.text.toString()
                //获取单选框选中的id
                val index = activity.binding.typeGroup.currentItemIndex
                // A currentItemIndex of -1 means no feedback type is chosen.
                if (index==-1) {
                    AppContextHolder.launch(Dispatchers.Main) { showToast("反馈类型不能为空") }
                    return
                }
                val childAt = activity.binding.typeGroup.getChildAt(index)
                // The chosen child's tag carries the type id, so every option in typeGroup must be
                // tagged with a String for this cast to succeed.
                val id = childAt.tag as String
                val isPhoneSelected = activity.binding.phoneSwitch.checked
                AppLog.log("文本$input,选中条目$index  选中的id $id 是否选中 $isPhoneSelected")
                activity.viewModel?.dispatchIntent(FeedbackAction.Feedback(input,id,isPhoneSelected))
            }
            else -> {
                val activity = target as EditPasswordActivity
                // Edit mode checks the old password, new password and confirmation in that order.
                // Find mode skips the old password and instead needs a reset token from the
                // intent.
                if (activity.isEditMode) {
                    // 编辑密码模式
                    // 1. 检查原密码是否为空
                    val oldPwd = activity.binding.etOldPwd.text
                    if (oldPwd.isNullOrEmpty()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689660)
                        }
                        return
                    }
                    // 2. 检查新密码是否为空
                    val newPwd = activity.binding.etNewPwd.text
                    if (newPwd.isNullOrEmpty()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689656)
                        }
                        return
                    }
                    // 3. 检查确认密码是否为空
                    val confirmPwd = activity.binding.etNewPwdAgain.text
                    if (confirmPwd.isNullOrEmpty()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689657)
                        }
                        return
                    }
                    // 4. 检查新密码和确认密码是否相等
                    if (newPwd.toString() != confirmPwd.toString()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689792)
                        }
                        try {
                            val view = activity.window.decorView.rootView
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 2)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        return
                    }
                    // 5. 检查新密码是否符合规则
                    if (
                        !passwordRegex.matches(newPwd.toString())
                    ) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689591)
                        }
                        try {
                            val view = activity.window.decorView.rootView
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 2)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        return
                    }
                    // 所有校验通过，提交修改密码请求
                    activity.viewModel?.dispatchIntent(PasswordAction.EditPwd(oldPwd.toString(), newPwd.toString()))
                } else {
                    // 找回密码模式
                    // 1. 检查新密码是否为空
                    val newPwd = activity.binding.etNewPwd.text
                    if (newPwd.isNullOrEmpty()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689656)
                        }
                        return
                    }
                    // 2. 检查确认密码是否为空
                    val confirmPwd = activity.binding.etNewPwdAgain.text
                    if (confirmPwd.isNullOrEmpty()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689657)
                        }
                        return
                    }
                    // 3. 检查新密码和确认密码是否相等
                    if (newPwd.toString() != confirmPwd.toString()) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689792)
                        }
                        return
                    }
                    // 4. 检查新密码是否符合规则
                    if (
                        !passwordRegex.matches(newPwd.toString())
                    ) {
                        AppContextHolder.launch(Dispatchers.Main) {
                            showToast(2131689591)
                        }
                        return
                    }
                    // 所有校验通过，提交找回密码请求
                    val findPwdTokenModel =
                        activity.intent.getParcelableExtra<FindPwdTokenModel>("findPwdTokenModel")
                            ?: return
                    activity.viewModel?.dispatchIntent(PasswordAction.FindPwd(newPwd.toString(), findPwdTokenModel))
                }

            }

        }
    }

}
