// Stand-in: AndroidX core's ViewCompat.setOnApplyWindowInsetsListener under the name ViewInsetsApi, handing on to it.
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewInsetsApi {
    private ViewInsetsApi() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
