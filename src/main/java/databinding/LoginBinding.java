/*
 * Holds the views of act_login, with the top bar as its own ViewTopBarBinding, so the bar's back
 * icon and title are reached through topBar. The constructor only stores what it is given; nothing
 * is looked up or inflated.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout act_login, named by their ids.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnLogin;
    public final TextInputEditText etAccount;
    public final TextInputEditText etPwd;
    public final AppCompatImageView ivDelAccount;
    public final AppCompatImageView ivDelPwd;
    public final AppCompatImageView ivLogo;
    public final RelativeLayout llAccount;
    public final RelativeLayout llPwd;
    public final ViewTopBarBinding topBar;
    public final AppCompatTextView tvForgetPwd;

    /**
     * Three parameters are AppCompatImageView and two are RelativeLayout, all in a row, so a
     * mix-up in order still compiles. Callers must pass them in the order of the fields.
     */
    public LoginBinding(ConstraintLayout root, MaterialButton btnLogin, TextInputEditText etAccount,
            TextInputEditText etPwd, AppCompatImageView ivDelAccount, AppCompatImageView ivDelPwd,
            AppCompatImageView ivLogo, RelativeLayout llAccount, RelativeLayout llPwd,
            ViewTopBarBinding topBar, AppCompatTextView tvForgetPwd) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.ivDelAccount = ivDelAccount;
        this.ivDelPwd = ivDelPwd;
        this.ivLogo = ivLogo;
        this.llAccount = llAccount;
        this.llPwd = llPwd;
        this.topBar = topBar;
        this.tvForgetPwd = tvForgetPwd;
    }
}
