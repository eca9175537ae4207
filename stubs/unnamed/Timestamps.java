// Stand-in: camera-pipe's Timestamps under that name: a timestamp or duration in nanoseconds written in milliseconds.
package unnamed;

import java.util.Locale;

public final class Timestamps {
    private Timestamps() {
    }

    public static String format(long nanos) {
        return String.format(Locale.ROOT, "%.3f ms", nanos / 1_000_000.0);
    }
}
