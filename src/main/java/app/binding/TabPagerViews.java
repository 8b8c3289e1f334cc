/*
 * Holds typed references to a container, an icon, a DslTabLayout and a ViewPager2. The constructor
 * takes six views and drops the first image view and the text view. Because two parameters are
 * AppCompatImageView, only the second of them becomes iconView, so their order decides which view
 * is kept.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class TabPagerViews {
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final AppCompatImageView iconView;

	@NonNull
	public final DslTabLayout tabLayout;

	@NonNull
	public final ViewPager2 viewPager;

	public TabPagerViews(@NonNull LinearLayout container,
	                     @NonNull AppCompatImageView unused1,
	                     @NonNull AppCompatImageView iconView,
	                     @NonNull DslTabLayout tabLayout,
	                     @NonNull AppCompatTextView unused2,
	                     @NonNull ViewPager2 viewPager) {
		this.container = container;
		this.iconView = iconView;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
