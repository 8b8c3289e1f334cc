// Replacement of aitsuki's SwipeMenuRecyclerView item layout (com.aitsuki.swipe.SwipeLayout), written from the app's calls.
package com.aitsuki.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Content child plus menu children with layout_gravity start/end; dragging the content sideways
 * reveals the menu on that side, and it stays open once dragged past half its width.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private View content, leftMenu, rightMenu;
    private int offset;
    private float downX, downY, lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isRightMenuOpened() {
        return rightMenu != null && offset != 0 && offset == -rightMenu.getWidth();
    }

    /** Slides an open menu shut. */
    void close() {
        if (offset != 0) animateTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        content = leftMenu = rightMenu = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.LEFT) leftMenu = child;
            else if (gravity == Gravity.RIGHT) rightMenu = child;
            else content = child;
        }
        if (content == null) return;
        // The content sets the height; menus of match_parent height take it.
        int height = content.getMeasuredHeight();
        for (View menu : new View[]{leftMenu, rightMenu}) {
            if (menu != null && menu.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                menu.measure(MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        offset = Math.max(-menuWidth(rightMenu), Math.min(offset, menuWidth(leftMenu)));
        int x = getPaddingLeft() + offset, y = getPaddingTop();
        int contentRight = x + (content == null ? 0 : content.getMeasuredWidth());
        if (content != null) content.layout(x, y, contentRight, y + content.getMeasuredHeight());
        if (rightMenu != null) rightMenu.layout(contentRight, y, contentRight + rightMenu.getMeasuredWidth(), y + rightMenu.getMeasuredHeight());
        if (leftMenu != null) leftMenu.layout(x - leftMenu.getMeasuredWidth(), y, x, y + leftMenu.getMeasuredHeight());
    }

    private static int menuWidth(View menu) {
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    private void setOffset(int value) {
        int delta = value - offset;
        offset = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetLeftAndRight(delta);
    }

    private void animateTo(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target).setDuration(200);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A tap on the content of an open item only closes it.
                return offset != 0 && content != null && ev.getX() >= content.getLeft() && ev.getX() < content.getRight();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)
                        && (leftMenu != null || rightMenu != null)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    int value = offset + (int) (event.getX() - lastX);
                    setOffset(Math.max(-menuWidth(rightMenu), Math.min(value, menuWidth(leftMenu))));
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) animateTo(0);
                else if (offset < 0) animateTo(offset < -menuWidth(rightMenu) / 2 ? -menuWidth(rightMenu) : 0);
                else animateTo(offset > menuWidth(leftMenu) / 2 ? menuWidth(leftMenu) : 0);
                dragging = false;
                break;
        }
        return true;
    }
}
