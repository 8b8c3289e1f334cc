/*
 * Routes click events from several screens, fragments and dialogs through one listener class. The
 * action number fixed at construction picks a branch in onClick, which casts target to the owning
 * component and param to the clicked item's data. Each branch then either edits that owner's state
 * directly (image lists, selectedValues, group lists), starts another activity with extras, or
 * closes a popup. Actions 4 and 5 keep three things in step: view selection, item isSelected flags
 * and the owner's selectedValues. They then pass selectedValues to the owner's onSelectionChanged
 * callback.
 */
package app.bbs

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import app.binding.ItemViewsHolder
import app.chapter.ui.ChapterTabDialog
import app.chapter.ui.CurrentGroupsFragment
import app.chapter.ui.SelectableTagFragment
import app.click.AppContextHolder
import app.homework.review.HomeworkDetailState
import com.kongzue.dialogx.dialogs.BottomDialog as BottomPopupDialog
import app.util.CoroutineUtils
import app.util.getPagerGroups
import app.util.putPairExtras
import com.nex3z.flowlayout.FlowLayout
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.model.CourseWare
import com.prinelio.teaching.model.PostReplyList
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.ui.course.bbs.CommentActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.homework.review.PreviewStudentHomeworkActivity
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity
import com.prinelio.teaching.ui.course.offline.ClassReportActivity
import com.prinelio.teaching.ui.course.offline.CoursewareDetailActivity
import com.prinelio.teaching.ui.dialog.ReplayPopWindow
import com.prinelio.teaching.ui.dialog.ReplyListPop
import com.prinelio.teaching.ui.dialog.TeacherCommentDialog
import dialog.linkage.SelectableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Only the branch chosen by action reads target and param, and both must match the types that
 * branch casts to, or the click throws ClassCastException. Actions 0 to 8 have their own branches,
 * and any other number falls through to the keyboard-hiding branch.
 */
class ClickDispatcher(val target: Any?, param: Any?, action: Int) : View.OnClickListener {
    val param = param
    val action = action

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val comment = target as CommentActivity
                val pic = param as UploadImageIIModel
                // 点击从flowlayout中移除，集合中图片的删除
                comment.binding.flowLayout.removeView(v.parent as View)
                // The tapped view's parent is removed as a whole tile, and the matching model is
                // dropped from uploadImages so the list and the layout hold the same pictures.
                comment.uploadImages.remove(pic)
                // For example, 10 children minus the removed tile leaves 9, so the last remaining
                // child is shown again. At 10 or more it keeps its visibility.
                if (comment.binding.flowLayout.childCount <= 9) {
                    comment.binding.flowLayout.getChildAt(comment.binding.flowLayout.childCount - 1).visibility =
                        View.VISIBLE
                }
                // 如果图片集合和帖子内容都为空的时候，禁用按钮
                comment.binding.tvPublish.isEnabled =
                    !(comment.uploadImages.isEmpty() && comment.binding.etPostContent.text.toString()
                        .isEmpty())
            }
            1 -> {
                val detail = target as PostDetailActivity
                val data = param as CommentModel
                // The reply label built from the commenter's name is passed with the comment id
                // and its author, so the reply window targets this comment.
                detail.showReplyWindow(false, "回复：${data.createByName}", data.id, data.createBy)
            }

            2 -> {
                val preview = target as PreviewStudentHomeworkActivity
                val previewData = param as HomeworkDetailState.Success
                // Every extra comes from the preview screen except studentHomeworkModel, which is
                // the data carried by the Success state passed as param.
                Intent(preview, TeacherRatingActivity::class.java).apply {
                    putExtra("courseId", preview.courseId)
                    putExtra("homeworkId", preview.homeworkId)
                    putExtra("reviewHomeworkModel", preview.reviewHomeworkModel)
                    putExtra("studentHomeworkModel", previewData.data)
                    putParcelableArrayListExtra(
                        "reviewHomeworkModelList",
                        preview.reviewHomeworkModelList
                    )
                    preview.startActivity(this)
                }
            }

            3 -> {
                val report = target as ClassReportActivity
                val courseWare = param as CourseWare
                // A null courseware id is sent as an empty string. The instance id is whatever the
                // report holds at click time.
                val courseWareId = courseWare.id ?: ""
                val courseInstanceId = report.courseInstanceId.value
                val intent = Intent(report, CoursewareDetailActivity::class.java)
                putPairExtras(
                    intent,
                    "courseWareId" to courseWareId,
                    "courseWareName" to courseWare.courseWareName,
                    "courseInstanceId" to courseInstanceId
                )
                report.startActivity(intent)
            }

            4 -> {
                val selectableTagFragment = target as SelectableTagFragment
                val tags = param as List<SelectableItem>
                val tagItem = v.tag as SelectableItem
                // In multiple mode a tap toggles the view and the item together, then adds or
                // removes the item's value, so selectedValues mirrors the checked tags.
                if (selectableTagFragment.allowMultiple) {
                    v.isSelected = !v.isSelected
                    tagItem.isSelected = !tagItem.isSelected
                    if (!tagItem.isSelected) {
                        selectableTagFragment.selectedValues.remove(tagItem.value)
                    } else {
                        selectableTagFragment.selectedValues.add(tagItem.value)
                    }
                } else {
                    // In single mode, tapping the already selected tag changes nothing and only
                    // moves the pager one page on. The return also skips the callback and styling
                    // below.
                    if (tagItem.isSelected) {
                        selectableTagFragment.pager.setCurrentItem(
                            selectableTagFragment.pager.getCurrentItem() + 1
                        );
                        return
                    }
                    // 取消其他选中
                    for (t in tags.withIndex()) {
                        t.value.isSelected = false
                        val bind = selectableTagFragment.binding
                        val flowLayout = bind.root
                        val child = flowLayout.getChildAt(t.index)
                        child.isSelected = false
                        val isSelected = child.isSelected
                        if (isSelected) {
                            CoroutineUtils.setSelectedStyle(child as TextView)
                        } else {
                            CoroutineUtils.clearSelectedStyle(child as TextView)
                        }
                    }
                    v.isSelected = true
                    tagItem.isSelected = true
                    AppLog.log("${tagItem.groupName}变成选中")
                    // 单选变更
                    selectableTagFragment.selectedValues.clear()
                    selectableTagFragment.selectedValues.add(tagItem.value)
                }
                AppLog.log("选中状态的的有：${selectableTagFragment.selectedValues}")
                // The listener receives the live selectedValues collection after every change
                // except the pager shortcut.
                selectableTagFragment.onSelectionChanged?.invoke(selectableTagFragment.selectedValues)
                // Styling follows the view's final state: always selected in single mode, and the
                // toggled state in multiple mode.
                val rselected = v.isSelected
                // 更新UI
                if (rselected) {
                    CoroutineUtils.setSelectedStyle(v as TextView)
                } else {
                    CoroutineUtils.clearSelectedStyle(v as TextView)
                }
            }

            // Same flow as action 4, but the SelectableItem objects are stored, so remove depends on
            // SelectableItem equality.
            5 -> {
                val currentGroupsFragment = target as CurrentGroupsFragment
                val tags = param as List<SelectableItem>
                val tagItem = v.tag as SelectableItem
                if (currentGroupsFragment.allowMultiple) {
                    v.isSelected = !v.isSelected
                    tagItem.isSelected = !tagItem.isSelected
                    if (!tagItem.isSelected) {
                        currentGroupsFragment.selectedValues.remove(tagItem)
                    } else {
                        currentGroupsFragment.selectedValues.add(tagItem)
                    }
                } else {
                    // As in action 4, reselecting in single mode only advances the pager.
                    if (tagItem.isSelected) {
                        currentGroupsFragment.pager.setCurrentItem(
                            currentGroupsFragment.pager.getCurrentItem() + 1
                        );
                        return
                    }
                    // 取消其他选中
                    for (t in tags.withIndex()) {
                        t.value.isSelected = false
                        val bind = currentGroupsFragment.binding
                        val flowLayout = bind.root
                        val child = flowLayout.getChildAt(t.index)
                        child.isSelected = false
                        val isSelected = child.isSelected
                        if (isSelected) {
                            CoroutineUtils.setSelectedStyle(child as TextView)
                        } else {
                            CoroutineUtils.clearSelectedStyle(child as TextView)
                        }
                    }
                    v.isSelected = true
                    tagItem.isSelected = true
                    AppLog.log("${tagItem.groupName}变成选中")
                    // 单选变更
                    currentGroupsFragment.selectedValues.clear()
                    // The previous selection is replaced by the item object itself, not its value.
                    currentGroupsFragment.selectedValues.add(tagItem)
                }
                AppLog.log("选中状态的的有：${currentGroupsFragment.selectedValues}")
                currentGroupsFragment.onSelectionChanged?.invoke(currentGroupsFragment.selectedValues)
                val rselected = v.isSelected
                // 更新UI
                if (rselected) {
                    CoroutineUtils.setSelectedStyle(v as TextView)
                } else {
                    CoroutineUtils.clearSelectedStyle(v as TextView)
                }
            }

            6 -> {
                val firstSelected: SelectableItem?
                val secondSelected: List<SelectableItem>
                val dialog = target as ChapterTabDialog
                val td = param as BottomPopupDialog
                // 如果二级没有点击，提示点击
                val secondGroup = dialog.secondAdapter?.groups
                // none is null when there is no second adapter, so that case passes the check.
                // Only an adapter whose groups have nothing selected is blocked.
                val none = secondGroup?.none { it.isSelected }
                if (none == true) {
                    // The toast is posted on the main dispatcher, and the bottom dialog stays open
                    // because the branch returns before dismiss.
                    AppContextHolder.launch(Dispatchers.Main) {
                        Toast.makeText(AppContextHolder.context, "请选择知识点", Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                // Both real group lists are rebuilt from the adapters before reading, so the
                // adapters' current selections decide the result. A missing adapter leaves the
                // earlier list in place.
                dialog.firstAdapter?.let { dialog.realFirstGroups = getPagerGroups(it.groups) }
                dialog.secondAdapter?.let { dialog.realSecGroups = getPagerGroups(it.groups) }
                firstSelected = dialog.realFirstGroups.firstOrNull {
                    it.isSelected
                }
                secondSelected = dialog.realSecGroups.filter {
                    it.isSelected
                }

                // onSelectMulti runs only with a selected first item and at least one selected
                // second item. Otherwise the dialog still closes, with no result.
                if (firstSelected != null && secondSelected.isNotEmpty()) {
                    dialog.onSelectMulti(dialog, firstSelected, secondSelected)
                }
                td.dismiss()
            }


            7 -> {
                val replyView = target as ReplayPopWindow
                // The local param shadows the field. The holder's titleText must be a TextView,
                // and its text becomes the third argument to CommentActivity.start.
                val param = param as ItemViewsHolder
                // 跳转到CommentActivity评论
                CommentActivity.start(
                    replyView.context,
                    replyView.replyId,
                    (param.titleText as TextView).text.toString(),
                    replyView.learningCode
                )
                replyView.dismiss()
            }

            8 -> {
                val pop = target as ReplyListPop
                val model = param as PostReplyList
                // Only the post id and accepting user id of the reply item are handed to
                // submitReply.
                pop.submitReply(model.postId, model.acceptUserId)
            }

            else -> {
                // A null target skips hiding the keyboard but the dialog is still dismissed. Flag
                // 0 passes no hide options.
                val mgr = target as InputMethodManager?
                val comment = param as TeacherCommentDialog
                mgr?.hideSoftInputFromWindow(comment.binding?.root?.windowToken, 0)
                comment.dismiss()
            }
        }

    }

}
