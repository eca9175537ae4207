// Stand-in: the platform input connection that Compose's text input hands editing and handwriting gestures to, under
// the name GestureInputConnection (HandwritingConnection's delegate): android's InputConnection.
package unnamed;

import android.view.inputmethod.InputConnection;

public interface GestureInputConnection extends InputConnection {
}
