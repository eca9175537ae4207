// Stand-in: kotlin's Continuation under the renamed name a suspend frame's completion and a flow collector's emit take.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
