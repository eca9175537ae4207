// Stand-in: kotlinx.coroutines' CancellationException as Compose's animations throw it (a kind and the message).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final int kind;

    public CancelledException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
