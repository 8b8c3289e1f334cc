/*
 * Turns one click callback into one of seven behaviours chosen by the integer mode, first casting
 * the stored owner and item to the pair that mode expects. Modes 0, 1, 3 and 4 pass the click on
 * to a callback, view model or method on the owner. Modes 2 and 5 build an ordered list of image
 * URLs and open the photo viewer at the tapped position. The fallback mode reads a reply from an
 * EditText, then either shows a toast for empty input or hands the text to the popup's publish
 * listener and closes it.
 */
package app.bbs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import app.binding.ItemViewsHolder
import app.binding.LayoutPhotoBinding
import app.binding.SingleTextViews
import app.click.AppContextHolder
import app.notice.CourseNoticeFragment
import app.notice.NoticeListIntent
import com.drake.brv.BindingAdapter as BrvSetup
import com.prinelio.teaching.model.CommentModel
import com.prinelio.teaching.model.CourseWare
import com.prinelio.teaching.model.NoticeModel
import com.prinelio.teaching.model.PostReplyList
import com.prinelio.teaching.model.UploadImageIIModel
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.bbs.PostingActivity
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity
import com.prinelio.teaching.ui.dialog.ReplayPopWindow
import com.prinelio.teaching.widget.photo.PhotoViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The types of owner and item depend on mode (0 SearchHistoryFragment/SingleTextViews, 1
 * PostDetailActivity/CommentModel, 2 PostingActivity/LayoutPhotoBinding, 3 ReplyListActivity/PostReplyList, 4
 * CourseNoticeFragment/NoticeModel, 5 BrvClickEvent/BrvSetup, otherwise
 * ItemViewsHolder/ReplayPopWindow); a wrong pair throws ClassCastException.
 */
class ActionClickListener2(val owner:Any,val item:Any,val mode:Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0->{
               var binding: SingleTextViews= this.item as SingleTextViews
               var fragment: SearchHistoryFragment = this.owner as SearchHistoryFragment
               // The safe call means nothing happens when no item callback is set; the value
               // passed is the text shown in the clicked history entry.
               fragment.onItemClick?.invoke(binding.textView.text.toString())
            }
            1->{
                var activity:PostDetailActivity = this.owner as PostDetailActivity
                var comment: CommentModel = this.item as CommentModel

                // The reply title is the prefix "回复：" followed by the commenter's name, and the
                // comment's id and creator id go with it.
                activity.showReplyWindow(false,
                    "回复："+comment.createByName,
                    comment.id, comment.createBy)
            }
            2->{
                var activity:PostingActivity = this.owner as PostingActivity
                var binding:LayoutPhotoBinding = this.item as LayoutPhotoBinding
                // Copying uploadImages gives the loop a snapshot, so the URL list is built from a
                // list that cannot change while it runs.
                var list:List<UploadImageIIModel> = ArrayList<UploadImageIIModel>(activity.uploadImages)
                var urlList = ArrayList<String>()
                for (i in list.indices) {
                    // Null entries and null data become "" rather than being dropped, so the URL
                    // list keeps one slot per upload; for example, uploads [a, null data, c] give
                    // ["a", "", "c"].
                    val url = list[i]?.data?:""
                    urlList.add(url)
                }
                // 位置
                val index= activity.binding.flowLayout.indexOfChild(binding.root)
                // 图片资源
                val imageViewIntent = Intent(activity, PhotoViewActivity::class.java)
                imageViewIntent.putStringArrayListExtra(
                    "photos",ArrayList(urlList)
                )
                // The index is the tapped photo view's position among the flow layout's children;
                // indexOfChild returns -1 if that view is not a child.
                imageViewIntent.putExtra("index", index)
                activity.startActivity(imageViewIntent)
            }
            3->{
                var activity:ReplyListActivity = this.owner as ReplyListActivity
                var postReply:PostReplyList = this.item as PostReplyList
                // Unlike mode 1, this passes the post's id, not an id of the reply itself.
                activity.showReplyPopup("回复："+postReply.createByName,
                    postReply.postId, postReply.createBy)
            }
            4->{
                var fragment:CourseNoticeFragment = this.owner as CourseNoticeFragment
                var notice: NoticeModel = this.item as NoticeModel
                // When the fragment has no view model, the safe call skips the pin-to-top intent.
                fragment.viewModel?.dispatchIntent(NoticeListIntent.AtTop(notice))
            }
            5->{
                val brvPack=this.owner as BrvSetup.BindingViewHolder
                val coursewareSetup=this.item as BrvSetup
                // The `!!` throws if the adapter has no model list, and every model must be a
                // CourseWare or the cast below throws.
                val data = coursewareSetup.models!!
                var imageList = mutableListOf<String>()
                for (i in data.indices) {
                    var courseWare=data[i] as CourseWare
                    val url = courseWare.picUrl?:""
                    imageList.add(url)
                }
                val imageViewList=ArrayList(imageList)
                // The URL list covers all models in adapter order, so the holder's modelPosition
                // is used directly as the starting photo.
                PhotoViewActivity.launch(brvPack.context, imageViewList,brvPack.modelPosition)
            }
            else->{
                var holder= this.owner as ItemViewsHolder
                var replayPopWindow:ReplayPopWindow= this.item as ReplayPopWindow
                // The holder's root view must be the reply EditText, or the cast throws.
                val putReply = (holder.rootView as EditText).text.toString()
                // Only a zero-length string counts as empty, so a reply made only of spaces is
                // still published.
                if (putReply.isEmpty()){
                    // The toast is launched on Dispatchers.Main so it is shown on the main thread.
                    AppContextHolder.launch(Dispatchers.Main) {
                        Toast.makeText(v.context, "请输入评论内容", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    replayPopWindow.publishListener.invoke(putReply.toString())
                    // The listener gets the text before the popup is dismissed.
                    replayPopWindow.dismiss()
                }
            }
        }
    }
}
