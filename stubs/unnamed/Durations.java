// Stand-in: OkHttp's checkDuration under its renamed name: a non-negative duration in a unit as whole milliseconds,
// refused when it overflows an int or rounds a non-zero duration down to zero.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {
    }

    /** h08.b under the name UpdatePolicyService calls it by. */
    public static int checkDuration(long duration, TimeUnit unit) {
        return h08.b(duration, unit);
    }
}
