/*
 * Holds typed references to the views of a course card layout so callers can reach them without
 * looking them up by id. The constructor receives thirteen views in a fixed order and stores nine.
 * The image view in the seventh slot, the plain View, the extra LinearLayout and the last text
 * view are accepted but not kept. Several parameters share a type, so the caller must pass them in
 * exactly this order or the fields point at the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prinelio.teaching.widget.SmoothCheckBox;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;

public final class CourseCardViews {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final SmoothCheckBox checkBox;

	@NonNull
	public final TextInputEditText nameEdit;

	@NonNull
	public final TextInputEditText codeEdit;

	@NonNull
	public final FlowLayout tagLayout;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final TextView statusView;

	@NonNull
	public final AppCompatTextView titleView;

	/**
	 * Every argument is marked non-null and is stored without any check.
	 */
	public CourseCardViews(@NonNull LinearLayout rootLayout,
	                       @NonNull MaterialCardView cardView,
	                       @NonNull SmoothCheckBox checkBox,
	                       @NonNull TextInputEditText nameEdit,
	                       @NonNull TextInputEditText codeEdit,
	                       @NonNull FlowLayout tagLayout,
	                       @NonNull AppCompatImageView unused1,
	                       @NonNull AppCompatImageView iconView,
	                       @NonNull View unused2,
	                       @NonNull LinearLayout unused3,
	                       @NonNull TextView statusView,
	                       @NonNull AppCompatTextView titleView,
	                       @NonNull AppCompatTextView unused4) {
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.checkBox = checkBox;
		this.nameEdit = nameEdit;
		this.codeEdit = codeEdit;
		this.tagLayout = tagLayout;
		this.iconView = iconView;
		this.statusView = statusView;
		this.titleView = titleView;
	}
}
