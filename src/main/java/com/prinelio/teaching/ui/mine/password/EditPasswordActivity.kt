/*
 * Shows a screen that either changes an existing password or sets a new one, chosen by the
 * "isEdit" intent extra. The binding is built by hand on first use, and it throws if the layout
 * lacks any required view. onCreate then gives each clear icon a listener for its input and
 * attaches text watchers to the password fields. In edit mode there are three fields, including
 * the old password; otherwise there are two. render reacts to PasswordEffect.Completed. The
 * companion launch builds the intent that this screen reads back.
 */
package com.prinelio.teaching.ui.mine.password

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.forEach
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.prinelio.teaching.R
import com.prinelio.teaching.model.FindPwdTokenModel
import com.prinelio.teaching.ui.login.LoginActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zalnolio.kale.base.BaseActivity
import app.binding.ActivityEditPasswordBinding
import app.click.ClickDispatcher
import app.util.putPairExtras
import base.ViewEvent
import ext.setTitleRes as setToolbarTitle
import app.password.ClearTextClickListener
import app.password.PasswordActionHandler
import app.password.PasswordEffect
import app.password.PasswordTextWatcher
import base.ViewState

class EditPasswordActivity : BaseActivity<ViewState, ViewEvent>() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate. Any absent view ID
     * aborts with a NullPointerException that names the resource.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_edit_password, null, false)
        // 手动绑定布局控件，缺少控件时抛出异常
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnConfirm = ViewBindings.findChildViewById<View>(view, R.id.btn_confirm) as MaterialButton? ?: missing(R.id.btn_confirm)
        val etNewPwd = ViewBindings.findChildViewById<View>(view, R.id.et_new_pwd) as TextInputEditText? ?: missing(R.id.et_new_pwd)
        val etNewPwdAgain = ViewBindings.findChildViewById<View>(view, R.id.et_new_pwd_again) as TextInputEditText? ?: missing(R.id.et_new_pwd_again)
        val etOldPwd = ViewBindings.findChildViewById<View>(view, R.id.et_old_pwd) as TextInputEditText? ?: missing(R.id.et_old_pwd)
        val tvPhoneTip = ViewBindings.findChildViewById<View>(view, R.id.tv_phone_tip) as TextView? ?: missing(R.id.tv_phone_tip)
        val ivEye = ViewBindings.findChildViewById<View>(view, R.id.iv_eye) as AppCompatImageView? ?: missing(R.id.iv_eye)
        val ivDelNewPwd = ViewBindings.findChildViewById<View>(view, R.id.iv_del_new_pwd) as AppCompatImageView? ?: missing(R.id.iv_del_new_pwd)
        val ivDelNewPwdAgain =
            ViewBindings.findChildViewById<View>(view, R.id.iv_del_new_pwd_again) as AppCompatImageView? ?: missing(R.id.iv_del_new_pwd_again)
        val ivDelOldPwd = ViewBindings.findChildViewById<View>(view, R.id.iv_del_old_pwd) as AppCompatImageView? ?: missing(R.id.iv_del_old_pwd)
        val rlOldPwd = ViewBindings.findChildViewById<View>(view, R.id.rl_old_pwd) as RelativeLayout? ?: missing(R.id.rl_old_pwd)
        val tvPwdTip = ViewBindings.findChildViewById<View>(view, R.id.tv_pwd_tip) as AppCompatTextView? ?: missing(R.id.tv_pwd_tip)
        // The arguments follow the binding constructor's parameter order, and the root must be a
        // LinearLayout or the cast fails.
        ActivityEditPasswordBinding(
            view as LinearLayout, btnConfirm, etNewPwd, etNewPwdAgain, etOldPwd, tvPhoneTip,
            ivEye, ivDelNewPwd, ivDelNewPwdAgain, ivDelOldPwd, rlOldPwd, tvPwdTip
        )
    }

    // 输入框与对应清除按钮的映射
    val viewIdMap = SparseIntArray().apply {
        // Keys are input IDs and values are their clear-icon IDs. onCreate looks up each value and
        // hands the key to ClearTextClickListener.
        put(R.id.et_new_pwd, R.id.iv_del_new_pwd)
        put(R.id.et_old_pwd, R.id.iv_del_old_pwd)
        put(R.id.et_new_pwd_again, R.id.iv_del_new_pwd_again)
    }
    /**
     * This reads the intent on every access. A missing extra yields true, so starting this screen
     * without "isEdit" behaves as edit mode.
     */
    val isEditMode get() = intent.getBooleanExtra("isEdit", true)

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    override val viewModel by lazy { ViewModelProvider(this).get(PasswordActionHandler::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById loop below, because that lookup searches the
        // content view just set.
        setContentView(binding.root)

        // 不同的点击效果
        viewIdMap.forEach { etId, ivId ->
            findViewById<View>(ivId)
                .setOnClickListener(ClearTextClickListener(this, etId))
        }

        // 编辑和填写
        binding.rlOldPwd.visibility = if (isEditMode) VISIBLE else GONE
        // The old-password row is visible only here, so only this branch watches etOldPwd.
        if (isEditMode) {
            setToolbarTitle(R.string.title_settings_modify_pwd)
            binding.ivEye.setImageResource(R.drawable.selector_pwd_eye)

            // 输入监听
            val editTexts = arrayOf<EditText>(binding.etOldPwd, binding.etNewPwd, binding.etNewPwdAgain)
            // Each watcher receives the whole field array plus its own field, so one change can be
            // judged against the other fields.
            editTexts.forEach {
                it.addTextChangedListener(PasswordTextWatcher(this, editTexts, it))
            }
        } else {
            setToolbarTitle(R.string.title_set_pwd)
            // 输入监听
            val editTexts = arrayOf<EditText>(binding.etNewPwd, binding.etNewPwdAgain)
            // Same wiring as edit mode, but over only the two new-password fields.
            editTexts.forEach {
                it.addTextChangedListener(PasswordTextWatcher(this, editTexts, it))
            }


            // In set mode the eye uses a plain icon tinted with textContent instead of the
            // selector drawable.
            binding.ivEye.setImageResource(R.drawable.ic_eye)
            binding.ivEye.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.textContent))
        }

        // The confirm click goes through ClickDispatcher with this activity and 17.
        binding.btnConfirm.setOnClickListener(ClickDispatcher(this, 17))
    }

    override fun render(viewState: ViewState) {
        when (viewState) {
            // Any other state is ignored. In edit mode Completed closes the screen; otherwise it
            // opens LoginActivity with extras from putPairExtras and leaves this activity on the
            // stack.
            PasswordEffect.Completed -> if (isEditMode) {
                finish()
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                putPairExtras(intent)
                startActivity(intent)
            }
        }
    }

    // Activity启动器
    companion object {
        /**
         * smsCode and isEdit are always put, but the token model only when non-null, so reading
         * "findPwdTokenModel" back can give null.
         */
        fun launch(context: Context, smsCode: String, isEdit: Boolean, findPwdTokenModel: FindPwdTokenModel?) {
            val intent = Intent(context, EditPasswordActivity::class.java).apply {
                putExtra("isEdit", isEdit)
                putExtra("smsCode", smsCode)
                if (findPwdTokenModel != null) {
                    putExtra("findPwdTokenModel", findPwdTokenModel)
                }
            }
            context.startActivity(intent)
        }
    }
}
