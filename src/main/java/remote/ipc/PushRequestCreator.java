/*
 * A Parcelable.Creator that rebuilds a PushRequest through its Parcel constructor and allocates
 * PushRequest arrays of the requested size.
 */
package remote.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PushRequest(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        return new PushRequest[i2];
    }
}
