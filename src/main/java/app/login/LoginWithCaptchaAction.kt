/*
 * Retries login with the user's captcha answer, calling toLogin with fromCode true so the stored
 * captcha is bypassed.
 */
package app.login

class LoginWithCaptchaAction(
    private val viewModel: LoginViewModel,
    private val userName: String,
    private val password: String,
    private val captchaKey: String,
    private val inputCode: String
) {
    suspend operator fun invoke() {
        viewModel.toLogin(userName, password, captchaKey, inputCode, true)
    }
}
