/*
 * Calls the service's fetch for one stored key, either at once or after a fixed 300 millisecond
 * suspension.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.DictionaryViewModel as RemoteService

class DelayedRetryJob(
    private val service: RemoteService,
    private val key: String,
) {
    suspend fun runNow() {
        service.fetch(key = key)
    }

    suspend fun runAfterDelay() {
        delay(timeMillis = 300)
        service.fetch(key = key)
    }
}
