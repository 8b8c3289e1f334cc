/*
 * Holds typed references to a root layout and a ViewPager2. The constructor also takes an image
 * view and a text view that it does not store, so only the root and the pager can be reached
 * through this holder.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ViewPager2 viewPager;

	public PagerViews(@NonNull LinearLayout root,
	                  @NonNull AppCompatImageView unused1,
	                  @NonNull AppCompatTextView unused2,
	                  @NonNull ViewPager2 viewPager) {
		this.root = root;
		this.viewPager = viewPager;
	}
}
