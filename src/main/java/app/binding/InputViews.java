/*
 * Holds typed references to an input layout's root, text field, icon and label so callers need no
 * id lookups. The constructor takes six views in a fixed order and stores four. The fragment
 * container and the rounded layout are accepted but not kept.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import net.csdn.roundview.RoundLinearLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class InputViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextInputEditText inputEdit;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final AppCompatTextView labelView;

	public InputViews(@NonNull LinearLayout root,
	                  @NonNull TextInputEditText inputEdit,
	                  @NonNull FragmentContainerView unused1,
	                  @NonNull AppCompatImageView iconView,
	                  @NonNull RoundLinearLayout unused2,
	                  @NonNull AppCompatTextView labelView) {
		this.root = root;
		this.inputEdit = inputEdit;
		this.iconView = iconView;
		this.labelView = labelView;
	}
}
