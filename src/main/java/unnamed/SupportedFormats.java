/*
 * Chooses one fixed group of integer values at class load by SDK level: a short list below 32, a
 * longer one from 32 up.
 */
package unnamed;

import android.os.Build;

public abstract class SupportedFormats {
    public static final w33 SUPPORTED_FORMATS;

    static {
        w33 r;
        if (Build.VERSION.SDK_INT < 32) {
            r = w33.o(4, 12, 252, 6396, 4);
        } else {
            r = w33.r(12, 252, 6396, 4, 3145980, 82172, new Integer[]{737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172});
        }
        SUPPORTED_FORMATS = r;
    }
}
