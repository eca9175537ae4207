/*
 * Adds the two handwriting-gesture calls to the base input connection and passes each one through
 * to the wrapped InputConnection.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingConnection extends InputConnectionBase {
    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        InputConnection delegate = this.delegate;
        // With no delegate the gesture is dropped and the consumer is never called.
        if(delegate != null) {
            delegate.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        InputConnection delegate = this.delegate;
        // A missing delegate reports that no preview was shown.
        return delegate == null ? false : delegate.previewHandwritingGesture(gesture, signal);
    }

    public HandwritingConnection(InputConnection delegate, ConnectionListener listener) {
        super(delegate, listener);
    }
}
