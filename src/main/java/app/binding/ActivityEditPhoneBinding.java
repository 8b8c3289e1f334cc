/*
 * Gives typed access to the views of the phone-change screen: phone and code inputs, send-code and
 * confirm buttons, and a tip and a delete icon. The constructor stores each view it is given and
 * looks nothing up.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout activity_edit_phone, named by their ids.
 */
public final class ActivityEditPhoneBinding {
    public final LinearLayout root;
    public final MaterialButton btnSendCode;
    public final MaterialButton btnConfirm;
    public final TextInputEditText etCode;
    public final TextInputEditText etPhone;
    public final TextView tvPhoneTip;
    public final AppCompatImageView ivDelPhone;
    public final RelativeLayout rlCode;

    /**
     * btnSendCode and btnConfirm, and likewise etCode and etPhone, are adjacent parameters of the
     * same type, so swapping them still compiles.
     */
    public ActivityEditPhoneBinding(LinearLayout root, MaterialButton btnSendCode, MaterialButton btnConfirm,
            TextInputEditText etCode, TextInputEditText etPhone, TextView tvPhoneTip,
            AppCompatImageView ivDelPhone, RelativeLayout rlCode) {
        this.root = root;
        this.btnSendCode = btnSendCode;
        this.btnConfirm = btnConfirm;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvPhoneTip = tvPhoneTip;
        this.ivDelPhone = ivDelPhone;
        this.rlCode = rlCode;
    }
}
