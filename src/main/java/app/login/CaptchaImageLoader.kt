package app.login

import app.roster.state.h_2
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import q1.a_2

class CaptchaImageLoader(
    private val viewModel: LoginViewModel,
    private val url: String,
    private val view: ImageView
) {

    suspend operator fun invoke() {
        // The string is plain Base64 with the data-URI prefix already removed.
        val bytes = Base64.decode(viewModel.getCaptchaImage(url), Base64.NO_WRAP)

        // Returns null when the bytes are not a decodable image.
        val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

        val request = a_2.d(view.context)
        val newBuilder = h_2.a_2(view.context).apply {
            c_3 = decodeByteArray
            b(view)
        }.a()
        request.b(newBuilder)
    }
}
