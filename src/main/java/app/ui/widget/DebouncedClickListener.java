/*
 * A click listener that passes a click to its action only when enough milliseconds have gone by
 * since the last click it accepted.
 */
package app.ui.widget;

import android.view.View;

import b6.j_2;

import c8.l_2;

import s7.k_2;

public final class DebouncedClickListener implements View.OnClickListener {
    public l_2<? super View, k_2> action;
    public final long clickDebounceTime;
    /**
     * Starts at zero, so the first click passes whenever the current time exceeds the debounce
     * time.
     */
    public long lastClickTime;

    public DebouncedClickListener(long debounceTime, l_2<? super View, k_2> callback) {
        clickDebounceTime = debounceTime;
        action = callback;
    }

    // Runs the action only when the last accepted click is older than the debounce time.
    @Override
    public final void onClick(View view) {
        j_2.f(view, "v");
        long updateAndGet = System.currentTimeMillis();
        // The comparison is strict. With a 500 ms debounce after a click accepted at 500, a click
        // at 1000 is dropped and one at 1001 passes.
        if (updateAndGet - lastClickTime > clickDebounceTime) {
            // Only accepted clicks update the time, so a run of dropped clicks does not extend the
            // wait.
            lastClickTime = updateAndGet;
            action.c(view);
        }
    }
}
