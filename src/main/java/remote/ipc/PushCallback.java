/*
 * A Binder interface for a callback that receives a PushRequest through call.
 */
package remote.ipc;

import android.os.IInterface;

public interface PushCallback extends IInterface {
    void call(PushRequest pushRequest);
}
