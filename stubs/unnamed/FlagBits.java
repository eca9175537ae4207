// Stand-in: java.util.concurrent's AtomicInteger under a renamed name (a set of flag bits updated atomically).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlagBits extends AtomicInteger {
    public FlagBits(int initial) {
        super(initial);
    }
}
