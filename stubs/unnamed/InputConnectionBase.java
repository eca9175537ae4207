// Stand-in: Compose UI's nullable input connection wrapper under the name InputConnectionBase: it hands every call on to
// its delegate (android's InputConnectionWrapper), keeps the delegate as a field subclasses read, and the listener it
// was given.
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class InputConnectionBase extends InputConnectionWrapper {
    public InputConnection delegate;
    public final ConnectionListener listener;

    public InputConnectionBase(InputConnection delegate, ConnectionListener listener) {
        super(delegate, false);
        this.delegate = delegate;
        this.listener = listener;
    }
}
