/*
 * Keeps a weak reference to the most recently resumed activity, plus a tracker that Kotlin's lazy
 * builds through ActivityTrackerFactory on first access.
 */
package app.click;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityHolder {
    public static final ActivityHolder INSTANCE = null;
    public static WeakReference<Activity> currentActivity;
    public static final Lazy tracker = LazyKt.lazy(ActivityTrackerFactory.INSTANCE);
}
