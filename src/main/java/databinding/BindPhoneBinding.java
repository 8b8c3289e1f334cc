/*
 * Holds the views of act_bind_phone: the two input fields, the two buttons, ivDelPhone and
 * llAccount. It stores only what the caller passes in and never inflates or looks up a view, so
 * each view must be found before construction.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout act_bind_phone, named by their ids.
 */
public final class BindPhoneBinding {
    public final LinearLayout root;
    public final MaterialButton btnGetCode;
    public final MaterialButton btnOk;
    public final TextInputEditText etCode;
    public final TextInputEditText etPhone;
    public final AppCompatImageView ivDelPhone;
    public final RelativeLayout llAccount;

    /**
     * Each argument is stored as given, with no null check. A wrong or null view shows up only
     * when its field is first used.
     */
    public BindPhoneBinding(LinearLayout root, MaterialButton btnGetCode, MaterialButton btnOk, TextInputEditText
            etCode, TextInputEditText etPhone, AppCompatImageView ivDelPhone, RelativeLayout
            llAccount) {
        this.root = root;
        this.btnGetCode = btnGetCode;
        this.btnOk = btnOk;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivDelPhone = ivDelPhone;
        this.llAccount = llAccount;
    }
}
