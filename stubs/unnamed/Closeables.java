// Stand-in: kotlin's closeFinally (use's close) under a renamed name: closes, adding a close failure to the first one; Intrinsics.checkNotNull; Compose's size of coordinates as floats (sizeOf, LambdaTask kind 22); an empty box (showEmpty).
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

    /** The offline OCR page's empty box while its session has no entry (ComposeRenderLambda case 7): nothing is shown. */
    public static void showEmpty(int changed, Composer composer) {
    }

    /** A composable of DelegatingSuspendFunction kind 0 (a modifier, an action, a flag): no file holds its body. */
    public static void showRequest(TextResource modifier, Action onClick, boolean flag, Composer composer, int changed) {
        throw new IllegalStateException("Closeables.showRequest is not in the build");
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
    /** TierOptionContent kind 1's composable: no file holds its body. */
    public static void render(ProfileRepository repository, boolean flag, Router router, SuspendFunction2 content, Composer composer, int changed) {
        throw new IllegalStateException("Closeables.render is not in the build");
    }
}
