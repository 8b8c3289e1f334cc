/*
 * Drag callback for a BounceLayout that accepts any child and holds the horizontal result at the
 * first captured start. It slows vertical moves by the layout's damping, and on j it passes that
 * start to the helper that dragHelperOf returns.
 */
package com.prinelio.teaching.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import r0.c;

public final class BounceDragCallback extends c.c_2 {

  public final BounceLayout layout;

  public int initialLeft = -1;
  public int initialTop = -1;

  public BounceDragCallback(BounceLayout layout) {
    super();
    this.layout = layout;
  }

  @Override
  public boolean k(@NotNull View child, int pointerId) {
    return true;
  }

  @Override
  public void g(@NotNull View capturedChild, int activePointerId) {
    // The -1 guards record only the first capture, so later drags keep the original position.
    if (initialLeft == -1)
      initialLeft = capturedChild.getLeft();
    if (initialTop == -1)
      initialTop = capturedChild.getTop();
  }

  @Override
  public int a(@NotNull View child, int left, int dx) {
    return this.initialLeft;
  }

  @Override
  public int b(@NotNull View child, int top, int dy) {
    // This is integer division: dy 7 with damping 3 moves the child 2 pixels.
    return child.getTop() + (dy / layout.damping);
  }

  @Override
  public void j(@NotNull View releasedChild, float xvel, float yvel) {
    BounceLayout.dragHelperOf(layout).w(initialLeft, initialTop);
    layout.invalidate();
  }
}
