package app.bbs

import app.recycler.BrvSetup
import com.prinelio.teaching.widget.photo.PhotoViewActivity

/**
 * 图片预览点击事件
 */
fun PhotoPreviewClick(setup: BrvSetup) = object : Function2<BrvSetup.BrvClickEvent, Int, Unit> {
    override fun invoke(event: BrvSetup.BrvClickEvent, id: Int) {
        event.apply {
            // Only the ArrayList type is checked here, not its elements; null models throws.
            val photos = setup.models as ArrayList<String>
            PhotoViewActivity.launch(context, photos, position) //预览图片
        }
    }

}
