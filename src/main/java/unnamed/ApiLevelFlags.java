package unnamed;

import android.os.Build;

/** Android API level flags. */
public interface ApiLevelFlags {
    /**
     * Read once, when the interface is initialised. True on API level 27 and above.
     */
    boolean SUPPORTS_API_27 = Build.VERSION.SDK_INT >= 27;
}
