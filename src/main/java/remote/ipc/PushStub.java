/*
 * An abstract Binder base for the PushInvoke service side, holding a TRANSACTION_DEFAULT constant
 * of 0.
 */
package remote.ipc;

import android.os.Binder;

public abstract class PushStub extends Binder implements PushInvoke {
    public static final int TRANSACTION_DEFAULT = 0;
}
