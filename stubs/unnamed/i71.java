// Stand-in: kotlin.coroutines.Continuation under its renamed name; n is its context, f resumeWith.
package unnamed;

import kotlin.coroutines.Continuation;

public interface i71 extends Continuation<Object> {
    default kotlin.coroutines.CoroutineContext n() {
        return getContext();
    }

    default void f(Object result) {
        resumeWith(result);
    }
}
