/*
 * Handles clicks for several screens through one listener: type picks the branch and decides what
 * owner and payload must be cast to. Type 0 removes an uploaded image in PostingActivity. Type 1
 * opens a reply popup in ReplyListActivity. Type 2 moves from RatingResultActivity to the next
 * homework preview. Type 3 opens a photo preview from AddNoticeActivity. Any other value hides the
 * keyboard and dismisses a TeacherCommentDialog. If type does not match the objects passed, the
 * first cast in the branch throws a ClassCastException.
 */
package app.bbs

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import app.binding.ItemPicBinding
import app.click.AppContextHolder
import app.click.AppContextHolder as AppScope
import com.prinelio.teaching.model.PostReplyList
import com.prinelio.teaching.model.ReviewHomeworkModel
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.ui.course.bbs.PostingActivity
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity
import com.prinelio.teaching.ui.course.homework.review.PreviewStudentHomeworkActivity
import com.prinelio.teaching.ui.course.homework.review.RatingResultActivity
import com.prinelio.teaching.ui.course.notice.AddNoticeActivity
import com.prinelio.teaching.ui.dialog.TeacherCommentDialog
import com.prinelio.teaching.widget.photo.PhotoViewActivity
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostTabClickListener(
    val owner: Any?,
    val payload: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner as PostingActivity
                val model = payload as UploadImageIIModel
                // Removes the tapped image's container, the clicked view's parent, together with
                // its model, so the layout and uploadImages stay in step.
                activity.binding.flowLayout.removeView(view.parent as View)
                activity.uploadImages.remove(model)
                // 图片少于上限时重新显示末尾的添加按钮
                if (activity.binding.flowLayout.childCount <= 9) {
                    val v3 =
                        activity.binding.flowLayout.getChildAt(activity.binding.flowLayout.childCount - 1)
                    v3.visibility = View.VISIBLE
                }
            }

            1 -> {
                val activity = owner as ReplyListActivity
                val postReplyList = payload as PostReplyList
                activity.showReplyPopup(
                    "回复：" + postReplyList.createByName,
                    postReplyList.postId,
                    postReplyList.createBy
                )
            }

            2 -> {
                // owner is an ObjectRef whose element holds the next ReviewHomeworkModel to
                // review, or null when none is left; the null case shows a toast instead of
                // navigating.
                val nextReviewHomeworkModel = owner as ObjectRef<*>
                val activity = payload as RatingResultActivity
                if (nextReviewHomeworkModel.element != null) {
                    val courseId = activity.courseId
                    val homeworkId = activity.homeworkId
                    val model = nextReviewHomeworkModel.element as ReviewHomeworkModel
                    val reviewHomeworkModelList = activity.reviewHomeworkModelList
                    val intent = Intent(activity, PreviewStudentHomeworkActivity::class.java)
                    intent.putExtra("courseId", courseId)
                    intent.putExtra("homeworkId", homeworkId)
                    intent.putExtra("reviewHomeworkModel", model)
                    intent.putParcelableArrayListExtra("reviewHomeworkModelList", reviewHomeworkModelList)
                    activity.startActivity(intent)
                    // Finishing the rating page keeps it off the back stack, so pressing back in
                    // the preview does not return to it.
                    activity.finish()
                } else {
                    // The toast is posted through the AppScope coroutine scope on the main
                    // dispatcher. It uses the context held in AppContextHolder rather than the
                    // activity.
                    AppScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            AppContextHolder.context, "所有学生作业均已完成批改，请查看其它作业", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            3 -> {
                val activity = owner as AddNoticeActivity
                val photoBind = payload as ItemPicBinding
                val filePathList =
                    activity.selectedFiles.map { it.path }

                // The tapped picture's position among the flowLayout children becomes the starting
                // page of the preview. This relies on the children being in the same order as
                // selectedFiles.
                val index = activity.binding.flowLayout.indexOfChild(photoBind.root)

                PhotoViewActivity.launch(activity, ArrayList(filePathList), index)
            }

            else -> {
                val inputMethodManager = owner as InputMethodManager?
                val dialog = payload as TeacherCommentDialog

                // The window token comes from the dialog's root view. If the InputMethodManager is
                // null, the keyboard step is skipped and the dialog is still dismissed.
                inputMethodManager?.hideSoftInputFromWindow(
                    dialog.binding?.root?.windowToken,
                    0
                )
                dialog.dismiss()
            }
        }
    }
}
