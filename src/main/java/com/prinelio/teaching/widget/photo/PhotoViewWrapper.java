/*
 * Frame layout that never intercepts touches itself. It keeps its parent from intercepting while a
 * descendant has asked for that or while two or more fingers are down.
 */
package com.prinelio.teaching.widget.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class PhotoViewWrapper extends FrameLayout {
  public boolean isDisallowIntercept;

  public PhotoViewWrapper(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent ev) {
    final boolean hasTwoPointer = ev.getPointerCount() > 1;
    getParent().requestDisallowInterceptTouchEvent(isDisallowIntercept || hasTwoPointer);
    return false;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    // This override does not call super, so this layout's own intercept flag is never set and
    // onInterceptTouchEvent keeps running. A false value is only stored, and it reaches the parent
    // on the next intercept pass.
    this.isDisallowIntercept = disallowIntercept;
    if (disallowIntercept) {
      getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }
  }
}
