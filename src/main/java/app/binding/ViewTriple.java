/*
 * Keeps two view groups and a view passed to the constructor, stored as Object fields. Callers
 * must cast them back before using any view methods.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ViewTriple {
	public final Object firstGroup;

	@NonNull
	public final Object secondGroup;

	@NonNull
	public final Object thirdView;

	public ViewTriple(@NonNull ViewGroup firstGroup,
	                  @NonNull ViewGroup secondGroup,
	                  @NonNull View thirdView) {
		this.firstGroup = firstGroup;
		this.secondGroup = secondGroup;
		this.thirdView = thirdView;
	}
}
