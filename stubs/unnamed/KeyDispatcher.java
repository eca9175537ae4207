// Stand-in: AndroidX core's KeyEventDispatcher.Component under a renamed name; `dispatchKeyEventDefault` is
// superDispatchKeyEvent (the plain dispatch a fallback reaches without recursing).
package unnamed;

import android.view.KeyEvent;
import androidx.core.view.KeyEventDispatcher;

public interface KeyDispatcher extends KeyEventDispatcher.Component {
    boolean dispatchKeyEventDefault(KeyEvent event);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent event) {
        return dispatchKeyEventDefault(event);
    }
}
