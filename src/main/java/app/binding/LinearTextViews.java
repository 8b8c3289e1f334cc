/*
 * Holds typed references to two linear layouts and a count text view, each stored as given. The
 * two layouts share a type, so callers must pass the left layout before the right one.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearTextViews {
	@NonNull
	public final LinearLayout leftLayout;

	@NonNull
	public final LinearLayout rightLayout;

	@NonNull
	public final TextView countView;

	public LinearTextViews(@NonNull LinearLayout leftLayout,
	                       @NonNull LinearLayout rightLayout,
	                       @NonNull TextView countView) {
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.countView = countView;
	}
}
