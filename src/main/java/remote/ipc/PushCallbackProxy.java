/*
 * Wraps a remote IBinder as a PushCallback. asBinder returns that same binder so the object can be
 * written into a Parcel, as PushInvokeProxy does.
 */
package remote.ipc;

import android.os.IBinder;

public final class PushCallbackProxy implements PushCallback {
    public static PushCallback instance;
    public IBinder remote;

    public PushCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // remote.ipc.PushCallback
    public final void call(PushRequest pushRequest) {
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
