// Stand-in: kotlin.coroutines' CoroutineContext.Key under its renamed name (the keys of the renamed context copy).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Source2 extends CoroutineContext.Key<Job2> {
}
