/*
 * A Binder interface that sends a PushRequest together with a PushCallback the other side can
 * answer through.
 */
package remote.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface PushInvoke extends IInterface {
    void invoke(PushRequest pushRequest, PushCallback pushCallback) throws RemoteException;
}
