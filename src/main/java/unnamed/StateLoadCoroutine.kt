/*
 * Two helpers start watching a ProfileLoader. One passes a StateObserverCoroutine to observe, and
 * the other casts the loader to ObservableProfileLoader and subscribes a HoverObserverCoroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadStateObserved(owner: Dispatcher2, scope: ProfileLoader) {
    observe(scope, StateObserverCoroutine(this@loadStateObserved, owner, null))
}

internal suspend fun CoroutineScope.loadStateRequest(owner: Dispatcher2, scope: ProfileLoader) {
    (scope as ObservableProfileLoader).subscribe(HoverObserverCoroutine(this@loadStateRequest, owner, null))
}
