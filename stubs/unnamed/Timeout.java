// Stand-in for Okio's Timeout under its renamed name: the real okio.Timeout, or one that forwards to it.
package unnamed;

import java.util.concurrent.TimeUnit;

public class Timeout extends okio.Timeout {
    /** Wraps timeout, or returns it when it already is one. */
    public static Timeout of(okio.Timeout timeout) {
        if (timeout instanceof Timeout) {
            return (Timeout) timeout;
        }
        Timeout wrapped = new Timeout();
        wrapped.timeout(timeout.timeoutNanos(), TimeUnit.NANOSECONDS);
        if (timeout.hasDeadline()) {
            wrapped.deadlineNanoTime(timeout.deadlineNanoTime());
        }
        return wrapped;
    }
}
