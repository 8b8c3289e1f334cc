/*
 * Frame layout that decides, from how far a touch has moved since it went down, whether its parent
 * may intercept the gesture. It only changes the parent's permission and always passes the event
 * on to FrameLayout.
 */
package com.prinelio.teaching.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class SlideLayout extends FrameLayout {

    public int downX;
    public int downY;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the parent from intercepting while a horizontal drag is in progress
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Blocking the parent on down stops it from taking the gesture before any movement
                // has been measured.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int movingX = (int) ev.getX();
                int movingY = (int) ev.getY();
                int dx = Math.abs(movingX - downX);
                int dy = Math.abs(movingY - downY);
                // Equal distances count as vertical. In that case the parent stays blocked only
                // while this layout can scroll the way the finger moves: down at y 300 and now at
                // 200 passes 100, which asks whether it can scroll down.
                if (dx > dy) {
                    // slide horizontally
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // slide vertically
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - movingY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This releases the parent so it can intercept the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
