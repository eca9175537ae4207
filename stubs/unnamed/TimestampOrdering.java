// Stand-in: the renamed ordering of timestamps that SharedUtils.compareWithTimestamp takes: g compares two timestamps
// in nanoseconds.
package unnamed;

import java.util.Comparator;

public final class TimestampOrdering {
    public final Comparator<Long> g;

    public TimestampOrdering(Comparator<Long> g) {
        this.g = g;
    }
}
