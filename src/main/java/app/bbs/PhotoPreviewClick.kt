/*
 * Builds an adapter click handler that opens the photo viewer at the tapped image.
 */
package app.bbs

import com.drake.brv.BindingAdapter
import com.prinelio.teaching.widget.photo.PhotoViewActivity

/**
 * 图片预览点击事件
 */
fun PhotoPreviewClick(setup: BindingAdapter) = object : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(event: BindingAdapter.BindingViewHolder, id: Int) {
        event.apply {
            // This cast holds only when the adapter's models are an ArrayList of image strings.
            val photos = setup.models as ArrayList<String>
            PhotoViewActivity.launch(context, photos, position) //预览图片
        }
    }

}
