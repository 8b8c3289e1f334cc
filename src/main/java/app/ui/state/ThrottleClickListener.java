/*
 * Forwards a click to listener only when more than interval, measured in unit, has passed since
 * the last forwarded click. With a 500 ms interval, clicks at 0, 300 and 600 ms after the first
 * one forward the first and the third. The 300 ms click is dropped and does not restart the timer.
 */
package app.ui.state;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ThrottleClickListener implements View.OnClickListener {
    public final long interval;
    /**
     * Starts at 0, so the first click gets through.
     */
    public long lastClickTime;
    public Function1<? super View, Unit> listener;
    public final TimeUnit unit;

    public ThrottleClickListener(long j, TimeUnit timeUnit, Function1<? super View, Unit> selectionCallback) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        this.interval = j;
        this.unit = timeUnit;
        this.listener = selectionCallback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict: a click exactly one interval later is still dropped.
        if (currentTimeMillis - this.lastClickTime > this.unit.toMillis(this.interval)) {
            this.lastClickTime = currentTimeMillis;
            this.listener.invoke(v);
        }
    }
}
