/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: each instance pairs
 * an integer kind with a target object, and onClick casts target to the type that kind expects
 * before acting on it. Most branches either check form input and dispatch an intent to the
 * screen's view model, clear a text field, open an activity or dismiss a popup. A kind paired with
 * a target of the wrong type fails at the cast with a ClassCastException. Any kind outside 0 to 22
 * falls to the last branch, which treats target as a HighlightView.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drake.brv.utils.models
import ui.mine.about.AboutUpdateCheck
import java.io.File
import app.bbs.CommentIntent
import bus.EventBus
import app.course.roster.ClassDetailFragment
import app.click.AppContextHolder
import app.click.showToast
import app.util.putPairExtras
import app.course.CourseListFragment
import app.course.CourseViewModel
import addcourse.AddCourseViewModel
import app.course.PageEvent
import app.course.add.AddCourseIntent
import event.Event
import app.info.PersonalInfoBindings
import logging.AppLog
import app.message.MessageTabFragment
import app.mine.MineFragment
import homework.random.listener.DismissAndSubmitLambda
import com.prinelio.teaching.model.AtStudentModel
import com.prinelio.teaching.ui.course.ClassDetailActivity
import com.prinelio.teaching.ui.course.add.AddCourseActivity
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity
import com.prinelio.teaching.ui.course.bbs.CommentActivity
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity
import com.prinelio.teaching.ui.course.roster.SearchRosterActivity
import com.prinelio.teaching.ui.dialog.PublishPopWindow
import com.prinelio.teaching.ui.dialog.ScoreRuleDialog
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.prinelio.teaching.ui.login.FindPwdActivity
import com.prinelio.teaching.ui.login.LoginActivity
import com.prinelio.teaching.ui.message.settings.MessageSettingActivity
import com.prinelio.teaching.ui.mine.about.AboutActivity
import com.prinelio.teaching.ui.mine.info.PersonalInfoActivity
import com.prinelio.teaching.ui.mine.phone.EditPhoneActivity
import com.prinelio.teaching.widget.SmoothCheckBox
import com.skydoves.progressview.HighlightView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by many views; [kind] selects the handler and [target] is the object it acts on.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Checking branches return right after their toast or log, so the later steps of that
        // branch never run on input that fails a check.
        when (kind) {
            0 -> {
                val callback = target as com.angcyo.tablayout.DslSelector
                val index = callback.adapterList.indexOf(view)
                val views = callback.adapterList
                // Starts as true, so a view that is not in adapterList (indexOf gives -1) is never
                // selected.
                var intercepted = true
                // The config may intercept the click before the item gets selected
                if (index >= 0 && index < views.size) {
                    intercepted = callback.config.interceptSelect(views[index], index, true, true)
                }
                if (!intercepted) {
                    val selectIndex = callback.adapterList.indexOf(view)
                    callback.select(selectIndex, true, true, true, false)
                }
            }
            1 -> {
                // Tells the course list view model to dismiss through PageEvent.Dismiss; the
                // fragment's view model must be a CourseViewModel or the cast fails.
                val fragment = target as CourseListFragment
                (fragment.viewModel.value as CourseViewModel).dispatchIntent(PageEvent.Dismiss)
            }
            2 -> {
                val activity = target as AddCourseActivity
                val courseName = activity.getBinding().etCourseName.text.toString()
                if (courseName.length == 0) {
                    showToast(2131689652)
                    return
                }
                // A name of three spaces has length 3, so it passes the emptiness check above but
                // trims to length 0 here.
                if (courseName.trim().length == 0) {
                    showToast("课程名称不能全为空格")
                    return
                }
                // Submitting needs both a non-blank name and a chosen cover file; without a cover,
                // control falls through to the toast below.
                if (activity.coverFile != null) {
                    val viewModel = activity.viewModel.value as AddCourseViewModel
                    val name = activity.getBinding().etCourseName.text.toString()
                    val coverFile = activity.coverFile!!
                    viewModel.dispatchIntent(AddCourseIntent.Submit(name, coverFile))
                    return
                }
                showToast(2131689776)
            }
            3 -> {
                val activity = target as AtStudentActivity
                // Nothing happens, and the screen stays open, while the student list is still
                // null.
                if (activity.viewModel.students != null) {
                    var allChecked = true
                    val shownModels = activity.bind.rv.models
                    val shownSize = shownModels?.size
                    val students = activity.viewModel.students
                    // allChecked stays true only when the shown list is as long as the full
                    // student list and every shown model is checked; a filtered list shorter than
                    // students always counts as not all checked.
                    if (shownSize == students?.size) {
                        activity.bind.rv.models?.forEach {
                            if (!(it as AtStudentModel).check) {
                                allChecked = false
                            }
                        }
                    } else {
                        allChecked = false
                    }
                    // Copies the models of rvTab into a new list, or uses an empty one when rvTab
                    // has none, so the event holds its own list.
                    val selectedList = ArrayList((activity.bind.rvTab.models ?: ArrayList<Any?>()) as List<AtStudentModel>)
                    val atStudentEvent = Event.EventAtStudent(allChecked, selectedList)
                    // The event is posted under the name of its class with the argument 100L, and
                    // only then is the screen closed.
                    EventBus
                        .postEvent(Event.EventAtStudent::class.java.name, atStudentEvent, 100L)
                    activity.finish()
                }
            }
            4 -> {
                val activity = target as BBSSearchActivity
                activity.binding.inputEdit.setText("")
            }
            5 -> {
                // Opens the image picker's source chooser; the chosen files go to
                // AttachFilesAction, which is built from this activity.
                val activity = target as CommentActivity
                (activity.imagePicker.value as app.imagepicker.PictureSelector)
                    .showSourceChooser(true, false, true, app.bbs.AttachFilesAction(activity) as (List<File>) -> Unit)
            }
            6 -> {
                val activity = target as ReplyListActivity
                // The text is trimmed and encoded before the emptiness check, so that check
                // applies to the encoded string.
                val replyText = app.click.StringCompat.encode(activity.binding.etComment.text.toString().trim())
                if (replyText.length == 0) {
                    app.click.showToast("请输入评论内容")
                    return
                }
                val id = activity.commentModel.id
                val createBy = activity.commentModel.createBy
                val viewModel = activity.viewModel
                val learningCode = activity.learningCode
                // The reply targets the comment's id and its createBy value, and carries the
                // screen's learningCode.
                viewModel.dispatchIntent(CommentIntent.SubmitComment(id, createBy, replyText, learningCode))
            }
            7 -> {
                val activity = target as RandomQuestionActivity
                val countLayout = activity.binding.ll
                // Each child row of ll is searched by resource id for its count field; a single
                // blank row rejects the whole form.
                val hasBlankCount = (0 until countLayout.childCount).any {
                    countLayout.getChildAt(it).findViewById<TextView>(2131231044).text.isBlank()
                }
                if (hasBlankCount) {
                    app.click.showToast("题数设置不合法")
                    return
                }
                val scoreLayout = activity.binding.ll
                // The same rows are checked again, this time for a blank score field.
                val hasBlankScore = (0 until scoreLayout.childCount).any {
                    scoreLayout.getChildAt(it).findViewById<TextView>(2131231045).text.isBlank()
                }
                if (hasBlankScore) {
                    app.click.showToast("分值设置不合法")
                    return
                }
                // A zero score is rejected only for an index whose count is non-zero; for example
                // counts [3, 0] with scores [0, 5] fails, while scores [5, 0] passes.
                val hasZeroScore = activity.scores.withIndex().any { (index, score) ->
                    activity.counts[index] != 0 && score == 0f
                }
                if (hasZeroScore) {
                    app.click.showToast("单个题目分值不可为0")
                    return
                }
                var totalScore = 0f
                // The total is the sum of score times count at each index; for example counts [5,
                // 10] with scores [10, 5] gives 50 + 50 = 100.
                activity.counts.forEachIndexed { index, _ ->
                    val count = activity.counts[index].toFloat()
                    totalScore += activity.scores[index] * count
                }
                // Sums the counts; zero questions in total is rejected with the same toast that a
                // wrong total gets.
                val questionCount = activity.counts.reduce { sum, count -> sum + count }
                if (questionCount <= 0) {
                    app.click.showToast("总分不等于100分，请检查后再发布")
                    return
                }
                // The float comparison is exact, so a total such as 99.99 built from fractional
                // scores does not publish.
                if (totalScore == 100.0f) {
                    // Ask for confirmation before publishing
                    val dialog = YesOrNoDialog(activity)
                    dialog.setTitleVisible(false)
                    dialog.setButtonsVisible(false)
                    dialog.setMessage("是否确定发布选题")
                    dialog.setOutSideDismiss(false)
                    // Confirming is handled by DismissAndSubmitLambda, which is built from both
                    // the dialog and the activity.
                    dialog.onConfirm = DismissAndSubmitLambda(dialog, activity)
                    dialog.showPopupWindow()
                    return
                }
                app.click.showToast("总分不等于100分，请检查后再发布")
            }
            8 -> {
                val activity = target as ReviewHomeworkActivity
                ScoreRuleDialog(activity).showPopupWindow()
            }
            9 -> {
                val activity = target as AddNoticeActivity
                activity.binding.etContent.setText("")
            }
            10 -> {
                val fragment = target as ClassDetailFragment
                val context = fragment.requireActivity()
                // The course model is read from the host activity, so this fragment must sit
                // inside a ClassDetailActivity or the cast fails.
                val courseModel = (fragment.requireActivity() as ClassDetailActivity).courseModel
                val params = arrayOf<Pair<String, Any?>>("model" to courseModel)
                val intent = Intent(context, SearchRosterActivity::class.java)
                // The course model reaches the roster search screen as an extra under the key
                // "model".
                putPairExtras(intent, *params)
                context.startActivity(intent)
            }
            11 -> {
                val activity = target as SearchRosterActivity
                activity.bind.etSearch.setText("")
                // The keyword is cleared together with the field, and the state layout then shows
                // loading.
                activity.keyword = ""
                activity.bind.stateLayout.showLoading()
            }
            12 -> {
                val popWindow = target as PublishPopWindow
                // The listener gets the id of the clicked view, so one popup can serve several
                // buttons; the popup closes after the callback returns.
                popWindow.selectListener?.invoke(view.id)
                popWindow.dismiss()
            }
            13 -> {
                val dialog = target as ScoreRuleDialog
                dialog.dismiss()
            }
            14 -> {
                val dialog = target as YesOrNoDialog
                // The dialog is dismissed before onCancel runs, and onCancel is skipped when it is
                // null.
                dialog.dismiss()
                dialog.onCancel?.invoke()
            }
            15 -> {
                val activity = target as FindPwdActivity
                activity.binding.etPhone.setText("")
            }
            16 -> {
                val activity = target as LoginActivity
                activity.binding.etPwd.setText("")
            }
            17 -> {
                val fragment = target as Fragment
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, MessageSettingActivity::class.java))
            }
            18 -> {
                val fragment = target as MineFragment
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, PersonalInfoActivity::class.java))
            }
            19 -> {
                val activity = target as AboutActivity
                // The update check runs in a coroutine launched on the activity with
                // Dispatchers.IO, off the main thread.
                activity.launch(Dispatchers.IO) { AboutUpdateCheck().checkLatestVersion() }
            }
            20 -> {
                val activity = target as PersonalInfoActivity
                // The flags passed to showSourceChooser differ from the comment screen's call, and
                // the result goes to PersonalInfoBindings built from this activity.
                activity.personalInfoController.showSourceChooser(true, true, false, PersonalInfoBindings(activity))
            }
            21 -> {
                val activity = target as EditPhoneActivity
                val countdownJob = activity.smsJob
                // While an earlier countdown job is still active, the click is only logged and no
                // new code is requested.
                if (countdownJob != null && countdownJob.isActive) {
                    AppLog.log("正在倒计时")
                    return
                }
                val input = activity.binding.etPhone.text
                if (input == null || input.length == 0) {
                    app.click.showToast("请输入11位手机号码")
                    return
                }
                val phoneInput = activity.binding.etPhone.text
                // Only input of exactly 11 characters sends a code; empty input and input of any
                // other length get the same toast.
                if (phoneInput != null && phoneInput.length == 11) {
                    val viewModel = activity.viewModel
                    val phone = activity.binding.etPhone.text.toString()
                    viewModel.dispatchIntent(editphone.EditPhoneAction.SendCode(phone))
                    return
                }
                app.click.showToast("请输入11位手机号码")
            }
            22 -> {
                val checkBox = target as SmoothCheckBox
                // Toggle first, then reset the tick drawing state so that the animation for the
                // new checked state starts from zero distance.
                checkBox.toggle()
                checkBox.tickDrawing = false
                checkBox.drewDistance = 0.0f
                if (checkBox.checked) {
                    checkBox.startCheckedAnimation()
                } else {
                    checkBox.startUncheckedAnimation()
                }
            }
            else -> {
                // Toggle the highlight and report the new state to the listener
                val highlightView = target as HighlightView
                highlightView.highlighting = !highlightView.highlighting
                // The listener gets the state after toggling, not before.
                val listener = highlightView.onProgressClickListener
                if (listener != null) {
                    val highlighting = highlightView.highlighting
                    listener.onClickProgress(highlighting)
                }
            }
        }
    }
}
