/*
 * Measures where the filter bar sits in the window and sets the popup's mask offset to the bar's
 * bottom edge. ClassDetailFragment posts it on the filter text, so it runs after layout, when the
 * bar has real coordinates and size.
 */
package app.course.roster;

import android.widget.LinearLayout;

import app.binding.ArticleBinding;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class PopupOffsetUpdater implements Runnable
{
  public final ArticleBinding binding;
  public final ClassDetailFragment fragment;

  public PopupOffsetUpdater(ArticleBinding paramArticleBinding, ClassDetailFragment paramClassDetailFragment)
  {
    this.binding = paramArticleBinding;
    this.fragment = paramClassDetailFragment;
  }

  @Override
  public final void run()
  {
    ArticleBinding localBinding = this.binding;
    ClassDetailFragment localFragment = this.fragment;
    int initialPage = ClassDetailFragment.initialPage;
    Intrinsics.checkNotNullParameter(localBinding, "$it");
    Intrinsics.checkNotNullParameter(localFragment, "this$0");
    int[] arrayOfInt = new int[2];
    ((LinearLayout) localBinding.iconView).getLocationInWindow(arrayOfInt);
    // The popup mask starts right below the filter bar
    BasePopupWindow localWindow = localFragment.getMenuWindow();
    // Example: a bar whose top is at y = 200 and whose height is 48 gives a mask offset of 248.
    int top = arrayOfInt[1];
    localWindow.setMaskOffsetY(((LinearLayout) localBinding.iconView).getHeight() + top);
  }
}
