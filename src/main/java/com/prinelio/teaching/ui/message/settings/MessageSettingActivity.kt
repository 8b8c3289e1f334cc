/*
 * Shows a screen of push-notification switches: a master switch and three category switches for
 * bbs, homework and questionnaire. On create it fetches the current push model on the IO
 * dispatcher and copies its flags onto the switches on the main thread. Only after that does it
 * attach PushSwitchListener to each switch, so filling in the saved state does not fire change
 * callbacks. updatePushSettings sends the switch states to UpdatePushSettingsBlock on IO. Each
 * resume shows or dismisses a permission dialog depending on whether notifications are enabled.
 */
package com.prinelio.teaching.ui.message.settings

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.prinelio.teaching.R
import com.prinelio.teaching.ui.dialog.YesOrNoDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnolio.kale.base.BaseActivity
import app.binding.MessageSettingBinding
import base.ViewEvent
import base.ViewState
import ext.setToolbarTitle
import ext.setTitleRes as setToolbarTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import pushsetting.MessageSettingViewModel
import pushsetting.PushSwitchListener
import pushsetting.UpdatePushSettingsBlock
import app.click.PushUtils

class MessageSettingActivity : BaseActivity<ViewState, ViewEvent>() {
    override val viewModel: MessageSettingViewModel by lazy {
        ViewModelProvider(this)[MessageSettingViewModel::class.java]
    }

    /**
     * Built lazily on first access in onResume. It cannot be closed by touching outside it, and
     * both its confirm action and its dismiss listener are given this activity.
     */
    private val permissionDialog: YesOrNoDialog by lazy {
        YesOrNoDialog(this).apply {
            setOutSideDismiss(false)
            setMessage("请在设置-->应用管理中开启本应用的通知权限")
            setCloseVisible(false)
            setTitleVisible(false)
            onConfirm = OpenNotificationSettings(this@MessageSettingActivity)
            setOnDismissListener(MessageSettingsDismissListener(this@MessageSettingActivity))
        }
    }

    companion object {
        /**
         * Default arguments are read from the binding at call time, so a caller can pass just the
         * flag that changed. For example, updatePushSettings(a, bbs = false) sends bbs as false
         * and all, homework and questionnaire as the switches currently show them.
         */
        fun updatePushSettings(
            currentActivity: MessageSettingActivity,
            all: Boolean =  currentActivity.binding.switchNotification.isChecked ,
            bbs: Boolean =  currentActivity.binding.switchBbs.isChecked,
            homework: Boolean =  currentActivity.binding.switchHomework.isChecked,
            questionnaire: Boolean = currentActivity.binding.switchQuestionnaire.isChecked
        ){
            currentActivity.launch(
                Dispatchers.IO,
                block = UpdatePushSettingsBlock(all, bbs, homework, questionnaire)
            )
        }
    }

    // Binds the layout's views, failing on the first one that is missing
    val binding: MessageSettingBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val view = layoutInflater.inflate(2131427371, null, false)
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view.
        var id = 2131231220
        val llChildNotification = ViewBindings.findChildViewById<LinearLayout>(view, 2131231220)
        if (llChildNotification != null) {
            id = 2131231534
            val switchBbs = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131231534)
            if (switchBbs != null) {
                id = 2131231535
                val switchHomework = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131231535)
                if (switchHomework != null) {
                    id = 2131231536
                    val switchNotification = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131231536)
                    if (switchNotification != null) {
                        id = 2131231537
                        val switchQuestionnaire = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131231537)
                        if (switchQuestionnaire != null) {
                            // The root view is cast to LinearLayout, so the layout's root must be
                            // one.
                            return@lazy MessageSettingBinding(
                                view as LinearLayout,
                                llChildNotification,
                                switchBbs,
                                switchHomework,
                                switchNotification,
                                switchQuestionnaire
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first use of binding, which triggers the lazy inflation above.
        setContentView(binding.root)
        setToolbarTitle(R.string.info_message_setting)
        val buttons = listOf(
            binding.switchHomework,
            binding.switchNotification,
            binding.switchBbs,
            binding.switchQuestionnaire
        )

        // The listeners are attached after the try/catch, so they are added even when the fetch
        // throws or returns null.
        launch(Dispatchers.IO) {
            try {
                PushUtils.getPushModel(force = true)?.let {
                    withContext(Dispatchers.Main) {
                        binding.switchNotification.isChecked = it.isAllOpen
                        // The category switches are only visible while the master switch is on.
                        binding.llChildNotification.isVisible = it.isAllOpen
                        binding.switchBbs.isChecked = it.isBbsOpen
                        binding.switchQuestionnaire.isChecked = it.isQuestionnaireOpen
                        binding.switchHomework.isChecked = it.isHomeworkOpen
                    }
                }
            } catch (e: Throwable) {
                // A failure is only logged, and the switches keep their layout defaults.
                AppLog.d(e, "获取推送失败")
            }
            withContext(Dispatchers.Main){
                buttons.forEach {
                    it.setOnCheckedChangeListener(PushSwitchListener(this@MessageSettingActivity))
                }

            }

        }

    }

    /**
     * Empty, so view states from the ViewModel have no effect on this screen.
     */
    override fun render(viewState: ViewState) {

    }

    // Asks for the notification permission while notifications are off
    override fun onResume() {
        super.onResume()
        // The isShowing check stops the dialog from being opened again on repeated resumes. Once
        // notifications are enabled, for example after the user returns from system settings, the
        // dialog is dismissed.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled().not() && !permissionDialog.isShowing) {
            permissionDialog.showPopupWindow()
        } else if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            permissionDialog.dismiss()
        }
    }

}
