// Stand-in: Media3's Util under a renamed name: DEVICE_DEBUG_INFO (the device, model, maker and API level), and the
// clamp and floor search that the seek maps use, its log tag, and a bundle made ready to read (this class loader).
package unnamed;

import android.os.Build;

public final class Tags {
    public static final String TAG = "Util";
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private Tags() {
    }

    public static android.os.Bundle normalizeBundle(android.os.Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Tags.class.getClassLoader());
        }
        return bundle;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return clamp(value, min, max);
    }

    /**
     * The index of the last element below value in the sorted array (the first one equal to it when inclusive), -1 when
     * there is none.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (index > 0 && array[index - 1] == value) {
            index--;
        }
        return inclusive ? index : index - 1;
    }
}
