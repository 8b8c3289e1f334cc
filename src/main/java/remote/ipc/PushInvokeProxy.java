/*
 * Client-side proxy that sends PushInvoke calls over a remote IBinder. invoke writes the interface
 * token, a leading int, the request's name and extras and the callback's binder, in that order,
 * then sends transaction 2. The parcel is recycled afterwards.
 */
package remote.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PushInvokeProxy implements PushInvoke {
    public IBinder remote;

    public PushInvokeProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // remote.ipc.PushInvoke
    public final void invoke(PushRequest pushRequest, PushCallback pushCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The token and the field order that follows must match what the receiving side reads.
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            obtain.writeInt(1);
            obtain.writeString(pushRequest.name);
            obtain.writeBundle(pushRequest.extras);
            // pushCallback must be non-null. Its binder is sent so the other side can call back.
            obtain.writeStrongBinder(pushCallback.asBinder());
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call doesn't wait for the other side and no
            // reply parcel is passed.
            if (!this.remote.transact(2, obtain, null, 1)) {
                int i2 = PushStub.TRANSACTION_DEFAULT;
            }
        } finally {
            // The parcel returns to the pool even when transact throws.
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
