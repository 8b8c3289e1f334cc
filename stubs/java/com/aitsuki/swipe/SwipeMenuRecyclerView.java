// Replacement of aitsuki's SwipeMenuRecyclerView (com.aitsuki.swipe.SwipeMenuRecyclerView), written from the app's calls.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that closes the open swipe menus of the other items when a touch starts. */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != touched) close(getChildAt(i));
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static void close(View view) {
        if (view instanceof SwipeLayout) {
            ((SwipeLayout) view).close();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) close(((ViewGroup) view).getChildAt(i));
        }
    }
}
