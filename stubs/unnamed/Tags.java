// Stand-in: Media3's Util.DEVICE_DEBUG_INFO under a renamed name: the device, model, maker and API level.
package unnamed;

import android.os.Build;

public final class Tags {
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Tags() {
    }
}
