// Stand-in: Media3's Util under its renamed name, with the fields its callers read: the device description (a)
// and the shared empty byte array (b).
package unnamed;

import android.os.Build;

public final class ep7 {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final byte[] b = new byte[0];

    private ep7() {
    }
}
