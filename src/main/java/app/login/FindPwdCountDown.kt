/*
 * Drives the get-code button on FindPwdActivity. When isStart is true, it disables and recolors
 * the button and counts down sixty seconds on its label. In either case it then re-enables the
 * button with its normal text and color.
 */
package app.login

import android.content.res.ColorStateList
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.login.FindPwdActivity
import kotlinx.coroutines.delay

class FindPwdCountDown(private val isStart : Boolean, private val activity: FindPwdActivity) {

    suspend fun run(){
        // 倒计时刷新验证码
        if (isStart) {
            activity.binding.btnGetCode.strokeColor =
                ColorStateList.valueOf(activity.resources.getColor(R.color.uiPrimary09))
            activity.binding.btnGetCode.setTextColor(activity.resources.getColor(R.color.uiPrimary09))
            activity.binding.btnGetCode.isEnabled = false

            // The index runs 0..59, so the label shows 60 down to 1, one step per second.
            // Cancelling the calling coroutine makes delay throw, so the reset below is skipped.
            repeat(60) {
                activity.binding.btnGetCode.text =
                    activity.getString(R.string.login_verification_time_format, 60 - it)
                delay(1000)
            }
        }
        activity.binding.btnGetCode.isEnabled = true
        activity.binding.btnGetCode.text = activity.getString(R.string.login_verification_code_get)
        activity.binding.btnGetCode.strokeColor =
            ColorStateList.valueOf(activity.resources.getColor(R.color.appTab))
        activity.binding.btnGetCode.setTextColor(activity.resources.getColor(R.color.appTab))
    }
}
