/*
 * Holds typed references to a root layout, a DslTabLayout, an icon and a ViewPager2. Of the two
 * AppCompatImageView parameters, the first becomes iconView and the second is dropped along with
 * the text view, so swapping them changes which view is kept.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class TabViews {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final DslTabLayout tabLayout;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final ViewPager2 viewPager;

	public TabViews(@NonNull LinearLayout root,
	                @NonNull DslTabLayout tabLayout,
	                @NonNull AppCompatImageView iconView,
	                @NonNull AppCompatImageView unused1,
	                @NonNull AppCompatTextView unused2,
	                @NonNull ViewPager2 viewPager) {
		this.root = root;
		this.tabLayout = tabLayout;
		this.iconView = iconView;
		this.viewPager = viewPager;
	}
}
