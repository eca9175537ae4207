/*
 * Maps a subscriber count to sharing commands: with any subscriber it starts sharing, and at zero
 * it stops, waiting replayExpiration before clearing the replay cache when that value is positive.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import unnamed.StartedWhileSubscribed

class ReplayCacheResetContinuation(private val config: StartedWhileSubscribed) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            // No stop timeout before stopping.
            delay(0L)
            val replayExpiration = config.replayExpiration
            // With replayExpiration 0 the plain STOP is skipped and the cache is reset at once.
            if (replayExpiration > 0L) {
                collector.emit(SharingCommand.STOP)
                delay(replayExpiration)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
