// Stand-in: a clock under a renamed name: the time elapsed, in milliseconds, by the monotonic clock or the wall clock.
package unnamed;

import android.os.SystemClock;

public class ConfigStore {
    public long elapsedMillis(boolean monotonic) {
        return monotonic ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
