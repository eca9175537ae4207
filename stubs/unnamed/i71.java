// Stand-in: kotlin.coroutines.Continuation under its renamed name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface i71 extends Continuation<Object> {
}
