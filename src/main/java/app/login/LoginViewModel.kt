/*
 * Runs password login with a captcha round trip. When the server answers code 601 or 602, toLogin
 * stores the captcha key and url and shows a dialog. A later plain login re-shows that dialog
 * without calling the server. On success it enters the teaching platform, loads user and account
 * info, and emits a LoginEvent. The pending captcha sits in a companion object, so every instance
 * of this view model shares it.
 */
package app.login

import base.BaseViewModel
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AccountModel
import com.prinelio.teaching.model.LoginModel
import com.prinelio.teaching.model.UserModel
import app.click.AppContextHolder
import app.click.StringCompat
import app.click.UserHelper
import app.click.showLoading
import app.click.showToast as toast
import app.click.toApiException
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.Services
import app.chapter.ui.ImageDialog
import timber.log.Timber

class LoginViewModel : BaseViewModel<LoginEvent, LoginAction>() {

    companion object {
        // Captcha (key to url) still pending from an earlier attempt
        private var captcha: Pair<String, String>? = null
    }

    suspend fun toLogin(
        account: String,
        password: String,
        captchaKey: String?,
        captchaCode: String?,
        fromCode: Boolean
    ) {
        showLoading(true, "正在登录...")
        try {
            // Captcha retries (fromCode true) ignore the stored captcha so they reach the server;
            // a plain login with a stored captcha only re-shows the dialog.
            val codeData = captcha.takeIf { !fromCode }
            if (codeData != null) {
                val url = codeData.second
                val bitmap = getCaptchaImage(url)

                Timber.d("显示弹窗")
                withContext(Dispatchers.Main) {
                    val dialog = CustomDialog.build(
                        ImageDialog(
                            bitmap,
                            ImageCallback(this@LoginViewModel, url),
                            CaptchaCallback(this@LoginViewModel, account, password, codeData.first)
                        )
                    )

                    dialog.setMaskColor(AppContextHolder.requireContext().resources.getColor(R.color.color_477CE2))
                    dialog.show()
                }
                return
            }
            val api = Services.ApiProvider.api
            // The password goes through StringCompat.encrypt before sending; captchaKey and
            // captchaCode are null on a plain login.
            val result = api.toPwdLogin(
                username = account,
                password = StringCompat.encrypt(password),
                captchaKey = captchaKey,
                captchaCode = captchaCode
            )

            // A retry answered with 601 only shows the message and returns, so no new dialog opens
            // and the stored captcha stays.
            if (fromCode && result.code == "601") {
                result.msg?.let { it.toast() }
                return
            }

            if (result.code == "601" || result.code == "602") {
                result.msg?.let { it.toast() }
                val loginModel = result.data!! as LoginModel
                val captchaUrl = loginModel.captchaUrl!!
                val bitmap = getCaptchaImage(captchaUrl)

                // Stored so a later plain login re-shows this captcha instead of sending the
                // password alone.
                captcha = loginModel.captchaKey!! to captchaUrl

                Timber.d("显示弹窗")
                withContext(Dispatchers.Main) {
                    val dialog = CustomDialog.build(
                        ImageDialog(
                            bitmap, ImageCallback(this@LoginViewModel, captchaUrl),
                            CaptchaCallback(this@LoginViewModel, account, password, loginModel.captchaKey)
                        )
                    )

                    dialog.setMaskColor(AppContextHolder.requireContext().resources.getColor(R.color.color_477CE2))

                    dialog.show()
                }

                return
            }
            // Cleared only when neither captcha code came back; an exception thrown earlier leaves
            // it set.
            captcha = null
            val loginModel = result.dataOrThrow as LoginModel
            val accessToken = loginModel.accessToken

            // runCatching swallows failures from entering the teaching platform, so login goes on.
            withContext(Dispatchers.IO) {
                // 进入教学平台
                runCatching {
                    Services.ApiProvider.teachingApi.enterTeaching(accessToken!!)
                }
            }
            val user = Services.ApiProvider.api.getUserInfo(accessToken!!).dataOrThrow as UserModel
            val accountModel = Services.ApiProvider.api.getMyAccountMessage(accessToken).dataOrThrow as AccountModel
            val userModel = user.copy(accountModel = accountModel, loginModel = loginModel)

            // A user without a phone number is not saved yet; the screen gets ToBindPhone with the
            // assembled model.
            if (userModel.mobilePhone.isNullOrEmpty()) {
                addViewState(LoginEvent.ToBindPhone(userModel))
            } else {
                UserHelper.saveUserModel(userModel)
                addViewState(LoginEvent.NavigateHome)
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // A toast appears only when toApiException yields a message; the error is logged
            // either way.
            e.toApiException("登录失败")?.message?.let {
                it.toast()
            }
        } finally {
            // hide the loading indicator
            showLoading(false)
        }
    }

    /**
     * Appends the relative captcha url to the fixed API base and strips the JPEG data-URL prefix,
     * leaving raw Base64 for decoding.
     */
    suspend fun getCaptchaImage(captchaUrl: String): String {
        val api = Services.ApiProvider.api
        val url = "https://www.school.example/api" + captchaUrl
        val captchaImage = api.captchaImage(url).dataOrThrow as String
        return captchaImage.replace("data:image/jpg;base64,", "")
    }


    /**
     * Only LoginAction.Login is handled; it starts a plain login with no captcha.
     */
    override suspend fun handleIntent(action: LoginAction) {
        when (action) {
            is LoginAction.Login -> {
                toLogin(action.account, action.pwd, null, null, false)
            }
        }
    }
}
