/*
 * Sends a result code and a Bundle to a remote qv2 binder. y0 fills a Parcel and transacts it, and
 * binder must be set before y0 is called.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceProxy
        implements qv2 {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void y0(final int resultCode, final Bundle value) throws RemoteException {
        final Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(qv2.c);
            parcel.writeInt(resultCode);
            parcel.writeTypedObject(value, 0);
            // Flag 1 makes the call one-way, so no reply Parcel is passed.
            this.binder.transact(1, parcel, null, 1);
        }
        finally {
            parcel.recycle();
        }
    }
}
