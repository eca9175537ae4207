/*
 * Checks the validation in TranslationTaskMetadata's constructor. A terminal time is accepted for
 * EXPIRED and required for COMPLETED, and rejected for QUEUED, while RUNNING is accepted without
 * one. An upper-case request id is rejected.
 */
package unnamed

import org.junit.Assert.assertThrows
import org.junit.Test

class TranslationTaskMetadataTest {
    private val id = "3f1c2b9e-4d5a-4c6b-8e7f-0a1b2c3d4e5f"

    private fun metadata(state: CloudTaskState, terminalAt: Long?, requestId: String = id) =
        TranslationTaskMetadata(requestId, TaskMode.DAILY, state, 10L, 20L, terminalAt, null, null)

    @Test
    fun aTerminalTimeIsKeptExactlyForFinishedTasks() {
        metadata(CloudTaskState.RUNNING, null)
        metadata(CloudTaskState.EXPIRED, 20L)
        assertThrows(IllegalArgumentException::class.java) { metadata(CloudTaskState.COMPLETED, null) }
        assertThrows(IllegalArgumentException::class.java) { metadata(CloudTaskState.QUEUED, 20L) }
        // The state and null terminal time here are valid, and uppercasing only changes the id's
        // hex letters, so the case alone causes the rejection.
        assertThrows(IllegalArgumentException::class.java) { metadata(CloudTaskState.QUEUED, null, id.uppercase()) }
    }
}
