// Stand-in: Guava-style precondition checks and Kotlin's require/check failures under a renamed name,
// plus the supervisor job that the app's long-lived scopes start from (kotlinx.coroutines).
// resolve turns a SizeSpec (DpSize) into pixels at a density.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The value, which must not be null (Media3's Assertions.checkNotNull with its message). */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** A SizeSpec in pixels at the density, packed as an IntSize (width in the high 32 bits). */
    public static long resolve(SizeSpec size, Object density) {
        float scale = ((Density) density).getDensity();
        return (long) Math.round(size.width * scale) << 32 | Math.round(size.height * scale) & 0xFFFFFFFFL;
    }
}
