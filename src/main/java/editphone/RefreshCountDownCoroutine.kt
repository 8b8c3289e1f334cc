/*
 * Drives the send-code button. With isStart it greys out and disables the button for a
 * sixty-second countdown, then re-enables it in purple with resend text.
 */
package editphone

import android.content.res.ColorStateList
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.mine.phone.EditPhoneActivity
import kotlinx.coroutines.delay

suspend fun refreshCountDown(isStart: Boolean, activity: EditPhoneActivity) { //刷新倒计时
    with(activity) {
        if (isStart) {
            binding.btnSendCode.strokeColor =
                ColorStateList.valueOf(resources.getColor(R.color.grey_100))
            binding.btnSendCode.setTextColor(resources.getColor(R.color.grey_100))
            binding.btnSendCode.isEnabled = false

            // Shows 60 down to 1, one per second, and cancelling during delay skips the restore
            // below.
            for (index in 0..59) {
                binding.btnSendCode.text = getString(R.string.send_sms_code_tips, 60 - index)
                delay(1000)
            }
        }

        binding.btnSendCode.isEnabled = true
        binding.btnSendCode.text = getString(R.string.send_again_code)
        binding.btnSendCode.strokeColor =
            ColorStateList.valueOf(resources.getColor(R.color.purple))
        binding.btnSendCode.setTextColor(resources.getColor(R.color.purple))
    }
}
