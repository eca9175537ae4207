// Stand-in: a renamed class of outlined helpers: AndroidX ContextCompat's permission check and main executor,
// the app's tab switch (g0), and Kotlin's closeFinally (use's close, keeping the first failure); each hands on to the real one. p0 is IntSize.toSize;
// q0 a lazy list's average visible item size; N drawWithContent.
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.io.CloseableKt;

public final class me4 {
    private me4() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int I(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getMainExecutor: runs on the context's main thread. */
    public static Executor W(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** The app's tab switch (CallbackAdapter.openTab): the tab on top of home, single top. */
    public static void g0(Router router, Tab tab) {
        CallbackAdapter.openTab(router, tab);
    }

    public static void J(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** A lazy list's average visible item size (0 when none is visible). */
    public static int q0(at3 layoutInfo) {
        if (layoutInfo.l.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (bt3 item : layoutInfo.l) {
            total += item.size;
        }
        return total / layoutInfo.l.size();
    }

    /** Modifier.drawWithContent(onDraw): the stand-in composer draws nothing, so the modifier is kept as given. */
    public static qs4 N(qs4 modifier, lh2 onDraw) {
        return modifier;
    }

    /** Modifier.drawBehind(onDraw): the stand-in composer draws nothing, so the modifier is kept as given. */
    public static qs4 M(qs4 modifier, ActionSource onDraw) {
        return modifier;
    }

    /** Compose's IntSize.toSize: a size of two ints (packed x high) as a size of two floats. */
    public static long p0(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
