/*
 * Holds a LinearLayout root, a ViewPager2 and two text views that the caller has already found;
 * nothing is looked up here.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
  public final LinearLayout rootView;

  public final ViewPager2 pager;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Six views come in, but only four are kept. imageView and textView are accepted and then
   * dropped, so the binding cannot reach them.
   */
  public PagerBinding(LinearLayout rootView, AppCompatImageView imageView,
      AppCompatTextView subtitleView, AppCompatTextView titleView,
      AppCompatTextView textView, ViewPager2 pager) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.pager = pager;
  }
}
