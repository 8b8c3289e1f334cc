/*
 * Runs the get-code button's countdown on a BindPhoneActivity: when started, it disables and
 * recolors the button and shows the seconds left, then restores the enabled send-code text and
 * colors.
 */
package app.login

import android.content.res.ColorStateList
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.login.BindPhoneActivity
import kotlinx.coroutines.delay

suspend fun BindPhoneActivity.refreshCountDown(isStart: Boolean) {
    if (isStart) {
        binding.btnGetCode.strokeColor=ColorStateList.valueOf(resources.getColor(R.color.color_2EBBBF))
        binding.btnGetCode.setTextColor(resources.getColor(R.color.color_2EBBBF))
        binding.btnGetCode.isEnabled=false
        // Counts 60 down to 1, one second apart, so the button stays disabled for about a minute;
        // cancelling the calling coroutine stops inside delay and skips the restore below.
        for (index in 0 until 60) {
            binding.btnGetCode.text = getString(R.string.second, 60 - index)
            delay(1000L)
        }
    }
    binding.btnGetCode.isEnabled=true
    binding.btnGetCode.text = getString(R.string.send_code)
    binding.btnGetCode.strokeColor=ColorStateList.valueOf(resources.getColor(R.color.color_1C83D7))
    binding.btnGetCode.setTextColor(resources.getColor(R.color.color_1C83D7))
}
