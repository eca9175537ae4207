// Stand-in: kotlinx.coroutines' resumeCancellableWith under a renamed name: an intercepted continuation resumed with a
// value, dispatched by its dispatcher when it needs to be.
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchedResume {
    private DispatchedResume() {
    }

    @SuppressWarnings("unchecked")
    public static void resume(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
