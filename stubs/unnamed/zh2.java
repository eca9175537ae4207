// Stand-in: kotlin's Function2 under its renamed name; `u(p1, p2)` is its invoke
// (for a suspend lambda, p2 is the continuation).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface zh2 extends Function2<Object, Object, Object>, ai2 {
    // Some implementations write invoke instead; each name reaches the body written.
    default Object u(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        // A suspend lambda called from Kotlin gets a real continuation; the bodies expect i71.
        if (p2 instanceof Continuation) {
            p2 = ContinuationAdapter.of((Continuation) p2);
        }
        return u(p1, p2);
    }
}
