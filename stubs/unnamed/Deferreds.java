// Stand-in: kotlinx.coroutines' awaitAll of a collection of Deferred under the renamed holder Deferreds, handing on to kotlinx.
package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

public final class Deferreds {
    private Deferreds() {
    }

    public static Object awaitAll(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }
}
