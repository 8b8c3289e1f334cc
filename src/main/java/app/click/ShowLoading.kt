package app.click

import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows or hides the one global wait dialog; callable from any thread.
 */
@JvmOverloads
fun showLoading(show: Boolean, msg: String = "加载中") {
    AppContextHolder.launch(Dispatchers.Main) {
        if (show) WaitDialog.show(msg) else WaitDialog.dismiss()
    }
}
