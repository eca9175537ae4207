// Stand-in: Compose UI's input method manager for a view (ComposeInputMethodManager) under the name InputMethodHost:
// the view (X) and, made when first asked (kotlin's Lazy), the system's InputMethodManager (Y).
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.LazyKt;

public final class InputMethodHost {
    public final Object X;
    public final Object Y;

    public InputMethodHost(View view) {
        this.X = view;
        this.Y = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
