// Stand-in: Compose UI's ViewCompositionStrategy attach-state listener under its short name vf (the listener that
// disposes a ComposeView's composition when it leaves the window); ReviewSelectionAction's default kind removes it.
package unnamed;

import android.view.View;

public interface vf extends View.OnAttachStateChangeListener {
}
