/*
 * Zero-argument function that finishes the activity it was built with and returns Unit; it holds a
 * strong reference to that activity while it exists.
 */
package app.click;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final Activity $this_initBack;

    public FinishActivityAction(Activity activity) {
        super(0);
        $this_initBack = activity;
    }

    @Override
    public Object invoke() {
        $this_initBack.finish();
        return Unit.INSTANCE;
    }
}
