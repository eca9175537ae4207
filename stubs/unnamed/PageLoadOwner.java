// Stand-in: the owner of the suspend load(first, second) whose frame FlowCollectContinuation is (it walks entries with
// a cursor and an accumulator, a page key at a time). No file holds or calls the method or tells its work, so only its
// form is here. (PageLoader, the name the frame gave it, is ContinuationDispatcher's unlike pager.)
package unnamed;

import kotlin.coroutines.Continuation;

public interface PageLoadOwner {
    Object load(Object first, Object second, Continuation<Object> continuation);
}
