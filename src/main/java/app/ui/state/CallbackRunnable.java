/*
 * Runs a stored no-argument callback once per run() call. Both kinds invoke the same callback, and
 * kind only changes the parameter name reported when the callback is null.
 */
package app.ui.state;

import app.runtime.Intrinsics;

import com.drake.statelayout.StateLayout;

import app.callback.CallbackOwner;

import app.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    /**
     * Must be non-null by the time run() is called, since each branch null-checks it before
     * invoking it.
     */
    public final Function0 callback;

    public CallbackRunnable(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.callback;
                int i = StateLayout.i;
                Intrinsics.checkNotNullParameter(function0, "$block");
                function0.invoke();
                return;
            default:
                Function0 function02 = this.callback;
                int i2 = CallbackOwner.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function02, "$callback");
                function02.invoke();
                return;
        }
    }
}
