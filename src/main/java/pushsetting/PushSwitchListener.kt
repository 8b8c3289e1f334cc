/*
 * One listener serves all four switches of MessageSettingActivity. It routes on the switch's id
 * and passes only the changed flag, by name, to updatePushSettings.
 */
package pushsetting

import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.message.settings.MessageSettingActivity

/**
 * Sends the changed switch to the server; the master switch also shows or hides the per-type rows.
 */
class PushSwitchListener(private val activity: MessageSettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A view whose id is not listed here is ignored.
        when (buttonView.id) {
            R.id.switchNotification -> {
                // The child rows are hidden or shown before the master setting is sent.
                activity.binding.llChildNotification.isVisible = isChecked
                MessageSettingActivity.updatePushSettings(activity, all = isChecked)
            }
            R.id.switchBbsMessage -> MessageSettingActivity.updatePushSettings(activity, bbs = isChecked)
            R.id.switchHomework -> MessageSettingActivity.updatePushSettings(activity, homework = isChecked)
            R.id.switchQuestionnaire -> MessageSettingActivity.updatePushSettings(activity, questionnaire = isChecked)
        }
    }
}
