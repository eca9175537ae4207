/*
 * Delivers a Parcel2 and a result code; implementations may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCallback {
    void notifyResult(Parcel2 args, int resultCode) throws RemoteException;
}
