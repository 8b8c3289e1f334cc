/*
 * Watches the login account field. After each edit it shows the account clear icon only while the
 * field has text. It then enables the login button only when both the account and password fields
 * are non-empty. Because the password is read through the activity's binding, getBinding must be
 * usable whenever a text change fires.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.prinelio.teaching.ui.login.LoginActivity;

public final class AccountWatcher implements TextWatcher {
  public final LoginActivity activity;

  public AccountWatcher(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    LoginActivity loginActivity = this.activity;
    int code = LoginActivity.defaultCode;
    View ivDelAccount = loginActivity.getBinding().ivDelAccount;
    // Fails with an exception naming bind.ivDelAccount if that view is null, before any visibility
    // or button state changes.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivDelAccount, "bind.ivDelAccount");
    boolean z = false;
    // Typing "a" into an empty field shows the icon. Deleting the last character hides it with
    // GONE, so it stops taking layout space.
    ivDelAccount.setVisibility(s != null && s.length() != 0 ? View.VISIBLE : View.GONE);
    Button loginButton = this.activity.getBinding().btnLogin;
    // Login is enabled only when both fields have text
    if (s != null && s.length() != 0) {
      // The password field is read only after the account is known to be non-empty. With account
      // "x" and an empty password, z stays false and login stays disabled.
      CharSequence text = this.activity.getBinding().etPwd.getText();
      if (text != null && text.length() != 0) {
        z = true;
      }
    }
    loginButton.setEnabled(z);
  }
}
