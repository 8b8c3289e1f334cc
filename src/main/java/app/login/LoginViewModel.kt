package app.login

import androidx.fragment.app.x0_2
import base.BaseViewModel
import com.prinelio.teaching.R
import com.prinelio.teaching.model.AccountModel
import com.prinelio.teaching.model.LoginModel
import com.prinelio.teaching.model.UserModel
import app.click.AppContextHolder
import app.click.StringCompat
import app.click.UserHelper
import common.toast
import h6.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l8.b0_2
import app.network.Services
import app.chapter.ui.ImageDialog

class LoginViewModel : BaseViewModel<LoginAction>() {

    suspend fun toLogin(
        account: String,
        password: String,
        captchaKey: String?,
        captchaCode: String?,
        fromCode: Boolean
    ) {
        x0_2.B0(true, "正在登录...")
        try {
            // Captcha (key to url) still pending from an earlier attempt
            val codeData = x0_2.a.takeIf { !fromCode }
            // A pair left from an earlier attempt reopens the captcha dialog without calling the
            // login API, then returns.
            if (codeData != null) {
                val url = codeData.second
                val bitmap = getCaptchaImage(url)

                t9.a_2.a.a("显示弹窗")
                val dialog = j_2.B(
                    ImageDialog(
                        bitmap,
                        ImageCallback(this, url),
                        CaptchaCallback(this, account, password, codeData.first)
                    )
                )

                dialog.C = AppContextHolder.requireContext().resources.getColor(R.color.color_477CE2)
                dialog.D()
                dialog.E()
                return
            }
            val api = Services.ApiProvider.api
            val result = api.toPwdLogin(
                username = account,
                password = StringCompat.encrypt(password),
                captchaKey = captchaKey,
                captchaCode = captchaCode
            )

            // On a captcha submission, 601 only shows the message and returns, with no new captcha
            // or dialog.
            if (fromCode && result.code == "601") {
                result.msg?.let { it.toast() }
                return
            }

            // Both codes must carry captchaKey and captchaUrl. A null throws here, is caught below
            // and is reported as a login failure.
            if (result.code == "601" || result.code == "602") {
                result.msg?.let { it.toast() }
                val loginModel = result.data!! as LoginModel
                val captchaUrl = loginModel.captchaUrl!!
                val bitmap = getCaptchaImage(captchaUrl)

                x0_2.a = loginModel.captchaKey!! to captchaUrl

                t9.a_2.a.a("显示弹窗")
                val dialog = j_2.B(
                    ImageDialog(
                        bitmap, ImageCallback(this, captchaUrl),
                        CaptchaCallback(this, account, password, loginModel.captchaKey)
                    )
                )

                dialog.C = AppContextHolder.requireContext().resources.getColor(R.color.color_477CE2)

                dialog.D()
                dialog.E()

                return
            }
            // Cleared before dataOrThrow, so a failure after this point leaves no pending captcha.
            x0_2.a = null
            val loginModel = result.dataOrThrow as LoginModel
            val accessToken = loginModel.accessToken

            withContext(Dispatchers.IO) {
                // 进入教学平台
                runCatching {
                    Services.ApiProvider.teachingApi.enterTeaching(accessToken!!)
                }
            }
            val user = Services.ApiProvider.api.getUserInfo(accessToken!!).dataOrThrow as UserModel
            val accountModel = Services.ApiProvider.api.getMyAccountMessage(accessToken).dataOrThrow as AccountModel
            val userModel = user.copy(account = accountModel, loginModel = loginModel)

            // A user without a phone is not saved yet; the model goes with the event instead.
            if (userModel.mobilePhone.isNullOrEmpty()) {
                addViewState(LoginEvent.ToBindPhone(userModel))
            } else {
                UserHelper.saveUserModel(userModel)
                addViewState(LoginEvent.NavigateHome)
            }
        } catch (e: Throwable) {
            t9.a_2.a.c(e)
            // A toast appears only when the returned value and its message are both non-null.
            b0_2.c(e, "登录失败")?.message?.let {
                it.toast()
            }
        } finally {
            // hide the loading indicator
            x0_2.C0(false, null, 2)
        }
    }

    suspend fun getCaptchaImage(captchaUrl: String): String {
        val api = Services.ApiProvider.api
        val url = "https://www.school.example/api" + captchaUrl
        val captchaImage = api.captchaImage(url).dataOrThrow as String
        return captchaImage.replace("data:image/jpg;base64,", "")
    }


    override suspend fun handleIntent(action: LoginAction) {
        when (action) {
            is LoginAction.Login -> {
                // Always starts without captcha data, so a pending captcha is shown first.
                toLogin(action.account, action.password, null, null, false)
            }
        }
    }
}
