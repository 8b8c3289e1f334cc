package app.click

import android.util.Base64

object StringCompat {
    /**
     * The password as the server takes it: Base64 (standard alphabet, no line breaks) of its UTF-8
     * bytes.
     */
    @JvmStatic
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

fun String.encodePassword(): String = StringCompat.encrypt(this)
