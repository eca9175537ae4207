// Stand-in: AndroidX core's ViewCompat under the name ViewInsetsCompat: its per-view tag map (tagMap) and
// setWindowInsetsAnimationCallback, handing on to ViewCompat's.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class ViewInsetsCompat {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewInsetsCompat() {
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
