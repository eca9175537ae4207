// Stand-in: kotlin's Continuation under the renamed name that a cancellable continuation's interface (ChannelDispatcher)
// and some suspend lambdas' completions take.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
