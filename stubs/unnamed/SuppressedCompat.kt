// Stand-in: the platform lookups an error helper (AppUtils.addSuppressedCompat, attachDiagnostics) reads under
// renamed names: SdkLevel.a, the Android SDK level it runs on; ThrowableMethods, Throwable's addSuppressed (a) and
// getSuppressed (b) found by reflection (null where the platform lacks them).
package unnamed

import android.os.Build
import java.lang.reflect.Method

object SdkLevel {
    @JvmField val a: Int? = Build.VERSION.SDK_INT
}

object ThrowableMethods {
    @JvmField val a: Method? = runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java) }.getOrNull()
    @JvmField val b: Method? = runCatching { Throwable::class.java.getMethod("getSuppressed") }.getOrNull()
}
