// Stand-in: kotlin.comparisons' maxOf of two values under the short name sh5 (m), handed on to kotlin-stdlib; what
// SharedUtils.compareWithTimestamp gives when no timestamp decides.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class sh5 {
    private sh5() {
    }

    public static <T extends Comparable<? super T>> T m(T first, T second) {
        return ComparisonsKt.maxOf(first, second);
    }
}
