package app.click

/**
 * Function forms of the showToast extensions; callable from any thread.
 */
fun showToast(msg: String?) = msg.showToast()

fun showToast(resId: Int) = resId.showToast()
