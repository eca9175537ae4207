// Stand-in: kotlin.sequences' helpers under the short name nm6: r is generateSequence (from a seed, each next value
// from the one before, ending at null), t a sequence's last value; handed on to kotlin-stdlib.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class nm6 {
    private nm6() {
    }

    public static Sequence r(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Object t(Sequence sequence) {
        return SequencesKt.last(sequence);
    }
}
