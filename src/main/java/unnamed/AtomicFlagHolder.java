/*
 * Keeps a set of bit flags in an AtomicInteger that threads can test and set without locks. Flags
 * are only ever added here and are never cleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlagHolder implements StatefulObject {
    public final AtomicInteger flags;

    public AtomicFlagHolder() {
        flags = new AtomicInteger(0);
    }

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        while (true) {
            int current = flags.get();

            // The loop stops when the bit is already set or the CAS succeeds. A failed CAS rereads
            // the value and tries again.
            if ((current & flag) != 0 || flags.compareAndSet(current, current | flag)) {
                break;
            }
        }
    }
}
