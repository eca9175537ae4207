// Stand-in: kotlin's closeFinally (use's close) under a renamed name: closes, adding a close failure to the first one; Intrinsics.checkNotNull; and Compose's size of coordinates as floats (sizeOf, LambdaTask kind 22).
package unnamed;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class Closeables {
    private Closeables() {
    }

    /** Compose's toSize of coordinates' size: the int width and height packed as two floats (width in the high 32 bits). */
    public static long sizeOf(zo3 coordinates) {
        long size = coordinates.getSize();
        return ((long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32) | (Float.floatToRawIntBits((float) (int) size) & 0xFFFFFFFFL);
    }

    public static void closeSuppressed(Closeable resource, Throwable cause) {
        me4.J(resource, cause);
    }

    /** closeSuppressed under its other renamed name. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        me4.J(resource, cause);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
