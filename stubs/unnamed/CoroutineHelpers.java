// Stand-in: the suspend method whose frame SuspendContinuation2 is, over a pointer scope (Scope), a text drag observer
// (Session), a shared long (p46) and a time. No file holds or calls it or tells its work beyond those types: a drag
// that the observer follows, and no pointer events reach the stand-in renderer, so it returns at once, the observer
// untouched.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object execute(Scope scope, Session observer, p46 holder, long timeMillis, Continuation<Object> continuation) {
        return Unit.INSTANCE;
    }
}
