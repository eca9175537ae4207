// Stand-in: kotlinx.coroutines' delay under the renamed holder Delays, in the compiled form (the continuation last), handing on to kotlinx.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
