package com.prinelio.teaching.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Root of a pull-to-refresh list that sits in a horizontal pager: a mainly vertical drag stays
 * with the list and its refresh layout, a mainly horizontal one goes to the pager.
 */
public final class RefreshSlideLayout extends FrameLayout {

    private int downX;
    private int downY;

    public RefreshSlideLayout(Context context) {
        super(context);
    }

    public RefreshSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.abs((int) ev.getX() - downX);
                int dy = Math.abs((int) ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(dy >= dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
