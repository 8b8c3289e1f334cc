/*
 * Gives typed access to the views of the password-change screen, including three password inputs,
 * their delete icons and a confirm button. The class looks nothing up itself: the caller must find
 * every view in activity_edit_password, with root being a LinearLayout, and pass it in.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout activity_edit_password, named by their ids.
 */
public final class ActivityEditPasswordBinding {
    public final LinearLayout root;
    public final MaterialButton btnConfirm;
    public final TextInputEditText etNewPwd;
    public final TextInputEditText etNewPwdAgain;
    public final TextInputEditText etOldPwd;
    public final TextView tvPhoneTip;
    public final AppCompatImageView ivEye;
    public final AppCompatImageView ivDelNewPwd;
    public final AppCompatImageView ivDelNewPwdAgain;
    public final AppCompatImageView ivDelOldPwd;
    public final RelativeLayout rlOldPwd;
    public final AppCompatTextView tvPwdTip;

    /**
     * Each argument is stored as given, with no null check, so a null or wrongly ordered view only
     * shows up when its field is used.
     */
    public ActivityEditPasswordBinding(LinearLayout root, MaterialButton btnConfirm, TextInputEditText etNewPwd,
            TextInputEditText etNewPwdAgain, TextInputEditText etOldPwd, TextView tvPhoneTip,
            AppCompatImageView ivEye, AppCompatImageView ivDelNewPwd, AppCompatImageView
            ivDelNewPwdAgain, AppCompatImageView ivDelOldPwd, RelativeLayout rlOldPwd,
            AppCompatTextView tvPwdTip) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.etNewPwd = etNewPwd;
        this.etNewPwdAgain = etNewPwdAgain;
        this.etOldPwd = etOldPwd;
        this.tvPhoneTip = tvPhoneTip;
        this.ivEye = ivEye;
        this.ivDelNewPwd = ivDelNewPwd;
        this.ivDelNewPwdAgain = ivDelNewPwdAgain;
        this.ivDelOldPwd = ivDelOldPwd;
        this.rlOldPwd = rlOldPwd;
        this.tvPwdTip = tvPwdTip;
    }
}
