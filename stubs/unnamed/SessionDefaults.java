// Stand-in: Media3 session's default artwork bitmap size limit under a renamed name (a lazily read value).
package unnamed;

import java.util.function.Supplier;

public final class SessionDefaults {
    public static final Supplier<Integer> maxBitmapSize = () -> 1024;

    private SessionDefaults() {
    }
}
