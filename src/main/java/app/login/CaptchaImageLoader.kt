/*
 * Fetches a captcha image through the view model as a Base64 string, decodes it into a bitmap and
 * hands it to Coil's image loader with the given ImageView as target. Run invoke from a coroutine,
 * since the fetch suspends.
 */
package app.login

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest

class CaptchaImageLoader(
    private val viewModel: LoginViewModel,
    private val url: String,
    private val view: ImageView
) {

    suspend operator fun invoke() {
        val bytes = Base64.decode(viewModel.getCaptchaImage(url), Base64.NO_WRAP)

        val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        val request = view.context.imageLoader
        val newBuilder = ImageRequest.Builder(view.context).apply {
            data(decodeByteArray)
            target(view)
        }.build()
        request.enqueue(newBuilder)
    }
}
