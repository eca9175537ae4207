// Stand-in: kotlinx.coroutines' CoroutineScope under the renamed name a sync service keeps its scope by (SuspendTask
// kind 16); it hands on to the scope it wraps.
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHandle(scope: CoroutineScope) : CoroutineScope by scope
