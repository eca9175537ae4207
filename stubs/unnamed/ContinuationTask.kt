// Stand-in: a coroutine waiting in ContinuationRunner's list (the waiters no file holds): its continuation, which the
// runner resumes with its scope (ContinuationWrapper kind 11).
package unnamed

import kotlin.coroutines.Continuation

class ContinuationTask(@JvmField val continuation: Continuation<TaskScope>)
