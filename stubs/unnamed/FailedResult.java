// Stand-in: a failed result (kotlinx.coroutines' ChannelResult.Failed and the like) under a renamed name: it may carry the cause.
package unnamed;

public class FailedResult {
    public final int kind;
    public final Throwable exception;

    public FailedResult() {
        this(0, null);
    }

    public FailedResult(Throwable exception) {
        this(0, exception);
    }

    public FailedResult(int kind, Throwable exception) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
