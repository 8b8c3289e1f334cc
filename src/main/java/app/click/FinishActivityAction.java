package app.click;

import android.app.Activity;

/**
 * Holds the activity strongly and finishes it when invoked.
 */
public final class FinishActivityAction extends d8.h_2 implements c8.a_2 {
    public final Activity $this_initBack;

    public FinishActivityAction(Activity activity) {
        super(0);
        $this_initBack = activity;
    }

    @Override
    public Object invoke() {
        $this_initBack.finish();
        return s7.k_2.a;
    }
}
