/*
 * Starts one named background HandlerThread when the class loads and exposes a Handler that posts
 * work onto its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class EncryptedAssetsHandler {
    public static final Handler handler;

    static {
        HandlerThread handlerThread = new HandlerThread("corvel-encrypted-assets");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
}
