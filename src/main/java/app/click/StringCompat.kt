package app.click

import android.text.TextUtils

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
}
