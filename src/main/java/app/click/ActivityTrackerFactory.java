/*
 * Zero-argument function that builds a new ActivityTracker on each invoke; ActivityHolder passes
 * INSTANCE to lazy, so only one tracker is made.
 */
package app.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerFactory extends Lambda implements Function0 {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    @Override
    public Object invoke() {
        return new ActivityTracker();
    }

    public ActivityTrackerFactory() {
        super(0);
    }
}
