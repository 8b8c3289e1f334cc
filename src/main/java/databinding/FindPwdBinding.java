/*
 * Holds the views of act_find_pwd: the phone and code inputs, the two buttons, the two icons and
 * the title. Nothing is inflated or looked up here, so the caller supplies every view already
 * found.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of layout act_find_pwd, named by their ids.
 */
public final class FindPwdBinding {
    public final LinearLayout root;
    public final MaterialButton btnGetCode;
    public final MaterialButton btnOk;
    public final TextInputEditText etCode;
    public final TextInputEditText etPhone;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDelPhone;
    public final AppCompatTextView tvTitle;

    /**
     * etPhone and etCode share a type, as do ivBack and ivDelPhone and the two buttons. A caller
     * must follow the parameter order, because swapped pairs still compile.
     */
    public FindPwdBinding(LinearLayout root, MaterialButton btnGetCode, MaterialButton btnOk, TextInputEditText
            etCode, TextInputEditText etPhone, AppCompatImageView ivBack, AppCompatImageView
            ivDelPhone, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnGetCode = btnGetCode;
        this.btnOk = btnOk;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivDelPhone = ivDelPhone;
        this.tvTitle = tvTitle;
    }
}
