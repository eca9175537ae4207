// Stand-in: the shared stream of a SEND intent read as a Uri, under its renamed name; AndroidX core's IntentCompat does
// the typed read.
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class IntentCompat {
    private IntentCompat() {
    }

    /** The intent's EXTRA_STREAM when it is a Uri, else null. */
    public static Uri getStreamExtra(Intent intent) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
