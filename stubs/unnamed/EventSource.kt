// Stand-in: Compose foundation's InteractionSource under the name EventSource (InteractionTracker, the
// MutableInteractionSource stand-in, is one); the stand-in emits no interaction: emit (MutableInteractionSource's,
// which DelayedCommit calls on it) hands the interaction to no one, so its interactions (`events`, which
// ListCollectionCoroutine collects) are an empty flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface EventSource {
    val events: Flow<InteractionEvent>
        get() = emptyFlow()

    suspend fun emit(event: SourceEvent) {
    }
}
