package unnamed

import kotlinx.coroutines.delay

// Waits for the commit delay, emits the event and then records it on the owner
class DelayedCommit(
    private val source: EventSource,
    private val target: SourceEvent,
    private val owner: EventTracker,
    private val variant: Int // 0 = primaryEvent, 1 = secondaryEvent
) {
    suspend operator fun invoke() {
        delay(EventTiming.DELAY)

        source.emit(target)

        // The owner records the event only after emit returns; any variant other than 0 writes
        // secondaryEvent.
        if (variant == 0) {
            owner.primaryEvent = target
        } else {
            owner.secondaryEvent = target
        }
    }
}
