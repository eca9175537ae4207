// Stand-in: Media3's HandlerWrapper (SystemHandlerWrapper) under a renamed name: an Android handler the player posts to.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
