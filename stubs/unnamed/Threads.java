// Stand-in: the main-thread check of the renamed library copies (Media3's Assertions.checkMainThread): it fails
// off Android's main thread.
package unnamed;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }
}
