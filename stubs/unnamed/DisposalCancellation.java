// Stand-in: Compose runtime's LeftCompositionCancellationException under its renamed name: the cancellation an effect's
// job gets when the effect leaves the composition. Without a stack trace, as it is thrown often.
package unnamed;

import java.util.concurrent.CancellationException;

public final class DisposalCancellation extends CancellationException {
    public final int kind;

    public DisposalCancellation(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
