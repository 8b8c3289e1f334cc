/*
 * Exposes the SwipeLayout of a swipeable item whose root is a SlideLayout. The constructor
 * receives the root and eleven child views, swipeLayout among them, and keeps that one as its sole
 * field.
 */
package app.binding;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeLayout;
import net.csdn.roundview.RoundConstraintLayout;
import net.csdn.roundview.RoundRelativeLayout;
import com.prinelio.teaching.widget.SlideLayout;

public final class SwipeItemBinding {

  public final SwipeLayout swipeLayout;

  public SwipeItemBinding(SlideLayout rootView, RoundConstraintLayout btlLayout,
      RoundRelativeLayout brcLayout, SwipeLayout swipeLayout,
      TextView textCollapseTime, TextView textMaxRate,
      TextView textRate, TextView textRawSuply, TextView textRowPurch,
      TextView textRrowPurch, TextView textSelfUsed,
      TextView textStaySecond) {
    this.swipeLayout = swipeLayout;
  }

}
