// Stand-in: an AIDL result receiver's interface under its renamed name (one one-way call, y0, sending a result code
// and a Bundle); `c` is its interface descriptor, which its proxy writes before the arguments.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface qv2 extends IInterface {
    String c = "unnamed.qv2";

    void y0(int resultCode, Bundle value) throws RemoteException;
}
