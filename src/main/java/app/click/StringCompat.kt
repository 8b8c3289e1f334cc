package app.click

import android.text.TextUtils
import android.util.Base64

/**
 * Turns typed text into the HTML content that posts and replies carry; HtmlTextView shows it.
 */
object StringCompat {
    @JvmStatic
    fun encode(text: String): String = TextUtils.htmlEncode(text).replace("\n", "<br>")

    /**
     * The text followed by one image per url; empty when both are empty.
     */
    @JvmStatic
    fun buildContent(text: String, images: List<String>): String =
        encode(text) + images.joinToString("") { "<img src=\"$it\"/>" }

    /**
     * The password as the server takes it: Base64 (standard alphabet, no line breaks) of its UTF-8
     * bytes.
     */
    @JvmStatic
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

fun String.encodePassword(): String = StringCompat.encrypt(this)
