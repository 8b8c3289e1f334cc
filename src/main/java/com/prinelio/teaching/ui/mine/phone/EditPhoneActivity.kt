/*
 * Lets the user change their phone number. The binding is built by hand and throws on any missing
 * view. Two text watchers keep confirm enabled only while both the phone and code fields have
 * text. The current user's masked phone is loaded on the IO dispatcher and written to the tip on
 * Main. render closes the screen on Dismiss, or restarts the SMS countdown on Finish. That
 * countdown job lives in smsJob so it can be cancelled before a restart and in onDestroy.
 */
package com.prinelio.teaching.ui.mine.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.prinelio.teaching.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zalnolio.kale.base.BaseActivity
import app.click.UserHelper
import app.binding.ActivityEditPhoneBinding
import app.course.ActionClickListener
import app.course.ClickHandler
import app.ui.ClickDispatcher
import base.ViewEvent
import editphone.EditPhoneEffect
import editphone.EditPhoneViewModel
import editphone.refreshCountDown
import ext.setTitleRes as setToolbarTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import base.ViewState

class EditPhoneActivity : BaseActivity<ViewState, ViewEvent>() {

    /**
     * Built on first access in onCreate; an absent view ID throws a NullPointerException that
     * names the resource.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_edit_phone, null, false)
        // 手动绑定布局控件，缺少控件时抛出异常
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnSendCode = ViewBindings.findChildViewById<View>(view, R.id.btn_send_code) as MaterialButton? ?: missing(R.id.btn_send_code)
        val btnConfirm = ViewBindings.findChildViewById<View>(view, R.id.btn_confirm) as MaterialButton? ?: missing(R.id.btn_confirm)
        val etCode = ViewBindings.findChildViewById<View>(view, R.id.et_code) as TextInputEditText? ?: missing(R.id.et_code)
        val etPhone = ViewBindings.findChildViewById<View>(view, R.id.et_phone) as TextInputEditText? ?: missing(R.id.et_phone)
        val tvPhoneTip = ViewBindings.findChildViewById<View>(view, R.id.tv_phone_tip) as TextView? ?: missing(R.id.tv_phone_tip)
        val ivDelPhone = ViewBindings.findChildViewById<View>(view, R.id.iv_del_phone) as AppCompatImageView? ?: missing(R.id.iv_del_phone)
        val rlCode = ViewBindings.findChildViewById<View>(view, R.id.rl_code) as RelativeLayout? ?: missing(R.id.rl_code)
        ActivityEditPhoneBinding(
            view as LinearLayout, btnSendCode, btnConfirm, etCode, etPhone, tvPhoneTip, ivDelPhone, rlCode
        )
    }
    /**
     * Null until the first Finish effect; afterwards it holds the running countdown so it can be
     * cancelled.
     */
    var smsJob: Job? = null

    override val viewModel by lazy { ViewModelProvider(this).get(EditPhoneViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarTitle(R.string.title_edit_phone)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The clear icon follows the phone text alone, while confirm also needs a non-empty
            // code.
            override fun afterTextChanged(s: Editable?) {
                binding.ivDelPhone.isVisible = !s.isNullOrEmpty()
                // Each watcher checks the other field's current text, so entry order does not
                // matter. For example, with phone "138" and empty code, confirm stays off; typing
                // "1" into the code enables it.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty() && !binding.etCode.text.isNullOrEmpty()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty() && !binding.etPhone.text.isNullOrEmpty()
            }
        })

        // The clear-phone icon is handled by ActionClickListener with 18.
        binding.ivDelPhone.setOnClickListener(ActionClickListener(this, 18))
        runCatching {
            launch(Dispatchers.IO) {
                // getCurrentUser runs off the main thread; a null user leaves the tip text
                // unchanged.
                UserHelper.instance.getCurrentUser()?.let {
                    // This switches back to Main, because views may only be touched on the main
                    // thread.
                    launch(Dispatchers.Main) {
                        binding.tvPhoneTip.text = getString(R.string.content_current_phone, it.encryptPhone)
                    }
                }
            }
        }
        binding.btnSendCode.setOnClickListener(ClickDispatcher(this, 21))
        // Send-code and confirm both pass 21, but to different listener classes.
        binding.btnConfirm.setOnClickListener(ClickHandler(this, 21))
    }

    override fun render(viewState: ViewState) {
        when (viewState) {
            EditPhoneEffect.Dismiss -> finish()
            EditPhoneEffect.Finish -> {
                // The old countdown is cancelled first, so two countdowns never update the button
                // at once.
                smsJob?.cancel()
                smsJob = launch { refreshCountDown(true, this@EditPhoneActivity) }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps the countdown from running on after this activity is destroyed.
        smsJob?.cancel()
        super.onDestroy()
    }
}
