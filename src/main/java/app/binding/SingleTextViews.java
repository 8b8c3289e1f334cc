/*
 * Holds one TextView. The constructor stores its second argument and does not keep the first.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SingleTextViews {
	@NonNull
	public final TextView textView;

	public SingleTextViews(@NonNull TextView textView, @NonNull TextView textView1) {
		this.textView = textView1;
	}
}
