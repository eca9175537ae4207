// Stand-in: AndroidX media's MediaSessionManager base implementation (the audio store's media-session holder, kind 13
// of a grab-bag that doesn't compile): the application context and its content resolver, and a caller's permission
// check by pid and uid (by package when the pid is unknown).
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class MediaSessionManagerBase {
    public final Context context;
    public final ContentResolver contentResolver;

    public MediaSessionManagerBase(Context context, ContentResolver contentResolver) {
        this.context = context;
        this.contentResolver = contentResolver;
    }

    public boolean hasPermission(wj4.Info info, String permission) {
        if (info.b < 0) {
            return this.context.getPackageManager().checkPermission(permission, info.a) == 0;
        }
        return this.context.checkPermission(permission, info.b, info.c) == 0;
    }
}
