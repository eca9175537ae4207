// Stand-in: Compose foundation's InteractionSource under the name EventSource (InteractionTracker, the
// MutableInteractionSource stand-in, is one); the stand-in emits no interaction: emit (MutableInteractionSource's,
// which DelayedCommit calls on it) hands the interaction to no one.
package unnamed

interface EventSource {
    suspend fun emit(event: SourceEvent) {
    }
}
