package app.login;

import l8.b0_2;

/**
 * Receives the typed captcha code and passes it, with the stored user name, password and captcha
 * key, to a LoginWithCaptchaAction.
 */
public final class CaptchaCallback extends d8.h_2 implements c8.l_2 {
  public final LoginViewModel viewModel;

  public final String userName;

  public final String password;

  public final String captchaKey;

  public CaptchaCallback(LoginViewModel viewModel, String userName, String password,
      String captchaKey) {
    super(1);
    this.viewModel = viewModel;
    this.userName = userName;
    this.password = password;
    this.captchaKey = captchaKey;
  }

  @Override
  public Object c(Object name) {
    // The argument must be a String. Any other type fails with ClassCastException.
    String str = (String) name;
    b6.j_2.f(str, "inputCode");
    x.d_2.q(b0_2.j(this.viewModel), null, 0, new LoginWithCaptchaAction(this.viewModel, this.userName, this.password, this.captchaKey, str, null), 3, null);
    return s7.k_2.a;
  }
}
