// Stand-in for OkHttp's duration check under its renamed name: a timeout in milliseconds, as OkHttpClient.Builder keeps it.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class h08 {
    /** duration in unit as whole milliseconds; negative, too large or a non-zero value under 1 ms fails. */
    public static int b(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
