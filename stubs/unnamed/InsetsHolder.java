// Stand-in: Compose foundation's WindowInsetsHolder under the name InsetsHolder: one a view (viewMap), counting the
// nodes that read it (accessCount); the first of them has it listen to the view's window insets (through AndroidX core's
// ViewCompat, keeping the last insets applied) and to the view's attachment (attachListener asks for the insets again
// when the view is attached).
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public int accessCount;
    public WindowInsetsCompat insets;
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    public void incrementAccessors(View view) {
        if (accessCount++ == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, applied) -> {
                insets = applied;
                return applied;
            });
            if (view.isAttachedToWindow()) {
                ViewCompat.requestApplyInsets(view);
            }
            view.addOnAttachStateChangeListener(attachListener);
        }
    }
}
