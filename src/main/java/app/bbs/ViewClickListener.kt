/*
 * Routes a click to one of several screens, chosen by the type code. The target and data are cast
 * to the types each branch expects, so a listener built with the wrong pair for its type throws a
 * ClassCastException on click. Branches open photo and video screens, show a reply window, or
 * drive single-choice checkbox and tab groups. Others remove a picked file, confirm filter,
 * comment and chapter dialogs, or run a callback and dismiss a dialog. Any type other than 0 to 8
 * goes to the TabSelectorDialog branch.
 */
package app.bbs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.get
import app.binding.LayoutPhotoBinding
import app.chapter.ui.ChapterFilterDialog
import app.click.AppContextHolder
import app.click.showToast
import app.progress.TeachingProgressFragment
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.ui.course.ClassDetailActivity
import com.prinelio.teaching.ui.course.bbs.CommentActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.clazz.progress.video.VideoDetailActivity
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity
import com.prinelio.teaching.ui.dialog.TeacherCommentDialog
import com.prinelio.teaching.widget.SmoothCheckBox
import com.prinelio.teaching.widget.photo.PhotoViewActivity
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import dialog.linkage.SelectableItem
import dialog.linkage.TabSelectorDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 点击分发
class ViewClickListener(@JvmField val target: Any, @JvmField val data: Any?, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val cta: CommentActivity = target as CommentActivity
                val holder: LayoutPhotoBinding = data as LayoutPhotoBinding
                val temp: List<String> =
                    cta.uploadImages.map { it.data ?: "" }
                // An ArrayList is built because putStringArrayListExtra takes that type; a null
                // path becomes an empty string so positions still line up with uploadImages.
                val photos = ArrayList<String>(temp)
                // Subtracting one maps flowLayout child positions to photo positions: the photo at
                // child 3 opens the viewer at index 2.
                val index: Int =
                    cta.binding.flowLayout.indexOfChild(holder.root) - 1
                val intent = Intent(cta, PhotoViewActivity::class.java)
                intent.putStringArrayListExtra("photos", photos)
                intent.putExtra("index", index)
                cta.startActivity(intent)
            }

            // Opens the reply window for the clicked comment, passing its id and author id with
            // the prompt text.
            1 ->  // PostDetailActivity
                (target as PostDetailActivity).showReplyWindow(
                    false,
                    "回复：" + (data as CommentModel).createByName,
                    data.id,
                    data.createBy
                )

            2 -> {
                // 听课进度视频详情
                val dv = target as TeachingProgressFragment
                val videoCount = (data as String)
                val context = dv.requireContext()
                // The fragment's context is cast to ClassDetailActivity, so this branch works only
                // when the fragment is hosted there.
                val name = (dv.requireContext() as ClassDetailActivity).courseModel.name
                val model = (dv.requireContext() as ClassDetailActivity).teachingCourseModel
                val pairs = arrayOf(
                    Pair("KEY_TITLE", name),
                    Pair("KEY_MODEL", model),
                    Pair("KEY_VIDEO_COUNT", videoCount)
                )
                val intent = Intent(context, VideoDetailActivity::class.java)
                app.util.putPairExtras(intent, *pairs)
                context.startActivity(intent)
            }

            3 ->  // 勾选状态
            {
                val groupLayout: List<LinearLayout> = target as List<LinearLayout>
                val ehav: EditHomeworkActivity = data as EditHomeworkActivity
                // The clicked view's first child is its check box; clicking an option that is
                // already checked leaves the group unchanged.
                val settingChild = (view as ViewGroup)[0] as SmoothCheckBox
                if (!settingChild.checked) {
                    for (tab in groupLayout) {
                        val childView = tab[0] as SmoothCheckBox
                        // Checks only the clicked box and unchecks every other box in the group,
                        // so the group acts as a single choice.
                        childView.setChecked(settingChild == childView, true)
                        // validTypeChecked becomes true only when the checked box is cbValid.
                        if (childView.checked) {
                            // 选中有效作业
                            ehav.validTypeChecked =
                                childView == ehav.binding.cbValid
                        }
                    }
                }
            }

            4 -> {
                val tabs = target as List<View>
                val activity = data as TeacherRatingActivity
                // Tab 变化
                if (!view.isSelected) {
                    for (tab in tabs) {
                        tab.setSelected(false)
                    }
                    // Clicking the tab that is already selected is skipped, so the question list
                    // is not rebuilt.
                    view.setSelected(true)
                    // 更新题目列表
                    activity.bindQuestions(if (view == activity.binding.allTab) activity.allQuestions else (if (view == activity.binding.subjectiveTab) activity.subjectiveQuestions else activity.objectiveQuestions))
                }
            }

            5 ->  // AddNoticeActivity
            {
                val ana: AddNoticeActivity = target as AddNoticeActivity
                val item: File = data as File
                val binding = ana.binding
                // The clicked view sits inside a file item, so its parent is the item removed from
                // flowLayout.
                binding.flowLayout.removeView(view.getParent() as View)
                ana.selectedFiles.remove(item)
                // When nine or fewer children remain, the last child is made visible again;
                // removing one of ten children leaves nine and reveals it.
                if (ana.binding.flowLayout.getChildCount() <= 9) {
                    ana.binding.flowLayout.getChildAt(ana.binding.flowLayout.getChildCount() - 1)
                        .setVisibility(View.VISIBLE)
                }
                // 检查表单
                ana.binding.submit.setEnabled(AddNoticeActivity.isFormValid(ana))
            }

            6 -> {
                val dialog: ChapterFilterDialog = target as ChapterFilterDialog
                val dv: BottomDialog = data as BottomDialog
                // Confirming with nothing chosen at the first level only shows a toast and keeps
                // the dialog open.
                if (dialog.firstSelectedValues.isEmpty()) {
                    showToast("请选择知识点")
                } else {
                    // The first-level choice is copied into the second-level fields, which the
                    // lookup below reads.
                    dialog.secondSelected = dialog.firstSelected
                    dialog.secondSelectedValues.clear()
                    dialog.secondSelectedValues.addAll(dialog.firstSelectedValues)

                    // 触发选项选择回调
                    if (dialog.firstSelected.isBlank()) {
                        // A blank group choice reports null for both the group and the items.
                        dialog.onSelect.invoke(null, null)
                    } else {
                        val selectedItems: MutableList<SelectableItem?> =
                            ArrayList<SelectableItem?>()

                        // 收集所有选中的第二级选项
                        var selectedGroup: SelectableItem? = null
                        // The group whose value matches becomes selectedGroup and adds its chosen
                        // children; if none matches, the callback gets a null group and an empty
                        // list.
                        for (group in dialog.groups) {
                            if (group.value == dialog.secondSelected) {
                                selectedGroup = group
                                for (item in group.models) {
                                    if (dialog.secondSelectedValues.contains(item.value)) {
                                        selectedItems.add(item)
                                    }
                                }
                            }
                        }
                        dialog.onSelect.invoke(selectedGroup, selectedItems.filterNotNull())
                    }
                    dv.dismiss()
                }
            }

            // Runs the callback first, then dismisses the dialog; a null dialog skips the dismiss.
            7 -> {
                (target as (() -> Unit)).invoke()
                (data as CustomDialog?)?.dismiss()
            }

            8 -> {
                val dialog: TeacherCommentDialog = target as TeacherCommentDialog
                val inputManager: InputMethodManager? = data as InputMethodManager?
                val length = dialog.binding?.et?.text?.length ?: 0
                // Only non-empty text is submitted; the keyboard is hidden and the dialog
                // dismissed before onCommentSubmit gets the text.
                if (length > 0) {
                    inputManager?.hideSoftInputFromWindow(dialog.binding?.root?.windowToken, 0)
                    dialog.dismiss()
                    dialog.onCommentSubmit.invoke(dialog.binding?.et?.text.toString())
                } else {
                    "请输入评语".showToast()
                }
            }

            else ->  // TabSelectorDialog
            {
                val selector = target as TabSelectorDialog
                val dv = data as BottomDialog
                // A group and a child must both be chosen; otherwise a toast asks for a chapter
                // and the dialog stays open.
                if (selector.currentGroup != null && selector.currentChild != null) {
                    dv.dismiss()
                    val group = selector.currentGroup
                    // The current choice is stored as initialGroup and initialChild before
                    // onSelectCallback receives it.
                    selector.initialGroup = group
                    selector.initialChild = selector.currentChild
                    selector.onSelectCallback.invoke(group!!, selector.initialChild!!)
                } else {
                    showToast("请选择章节")
                }
            }
        }
    }

}
