package app.click;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
    public static final ActivityHolder INSTANCE = null;
    /**
     * Null until the first activity has been resumed.
     */
    public static WeakReference<Activity> currentActivity;
    /**
     * The tracker is built from ActivityTrackerFactory.
     */
    public static final s7.d_2 tracker = androidx.appcompat.widget.k_2.l0(ActivityTrackerFactory.INSTANCE);
}
