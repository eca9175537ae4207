// Stand-in: androidx.emoji2's background load (kind 14) under a renamed name. It has no emoji metadata engine: it
// looks for a font provider that answers the emoji font action and hands its authority to the callback, or fails;
// then it shuts the loader's executor down.
package unnamed;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object executor;
    public final int kind;

    public LoaderTask(Object owner, Object callback, Object executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                AppPlatformHelper helper = (AppPlatformHelper) this.owner;
                ComposeUtils4 callback = (ComposeUtils4) this.callback;
                try {
                    List<ResolveInfo> providers = helper.context.getPackageManager()
                            .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
                    ProviderInfo provider = providers.isEmpty() ? null : providers.get(0).providerInfo;
                    if (provider == null) {
                        callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
                    } else {
                        callback.onLoaded(provider.authority);
                    }
                } catch (Throwable th) {
                    callback.onFailed(th);
                } finally {
                    ((ThreadPoolExecutor) this.executor).shutdown();
                }
                return;
            }
            default:
                throw new IllegalStateException("LoaderTask kind " + this.kind);
        }
    }
}
