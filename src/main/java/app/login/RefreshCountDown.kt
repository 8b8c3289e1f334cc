package app.login

import android.content.res.ColorStateList
import androidx.appcompat.widget.k_2
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.login.BindPhoneActivity

/**
 * With isStart false the countdown is skipped, and the button is just re-enabled.
 */
suspend fun BindPhoneActivity.refreshCountDown(isStart: Boolean) {
    if (isStart) {
        binding.sendCodeButton.strokeColor=ColorStateList.valueOf(resources.getColor(R.color.color_2EBBBF))
        binding.sendCodeButton.setTextColor(resources.getColor(R.color.color_2EBBBF))
        binding.sendCodeButton.isEnabled=false
        // The label runs from 60 down to 1, and the button stays disabled until the loop ends.
        for (index in 0 until 60) {
            binding.sendCodeButton.text = getString(R.string.second, 60 - index)
            k_2.B(1000L)
        }
    }
    binding.sendCodeButton.isEnabled=true
    binding.sendCodeButton.text = getString(R.string.send_code)
    binding.sendCodeButton.strokeColor=ColorStateList.valueOf(resources.getColor(R.color.color_1C83D7))
    binding.sendCodeButton.setTextColor(resources.getColor(R.color.color_1C83D7))
}
