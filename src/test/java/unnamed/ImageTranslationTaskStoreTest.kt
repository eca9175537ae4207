/*
 * Exercises ImageTranslationTaskStore over an AssetVault, with AndroidKeyStoreStandIn installed.
 * task builds a record whose contentSha256 is the lowercase hex SHA-256 of the given bytes and
 * whose size is their length. putSource writes raw bytes under the store's source id for a user
 * and task, without going through createTask. The tests cover creation and reload per user, and
 * refusal of a source whose bytes no longer hash to the record. They also check that prepare
 * discards a task older than seven days.
 */
package unnamed

import android.app.Application
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The image translation store (photo translation's local task): a photo's task record and source image are kept encrypted under the
 * account, read back as the frame to upload, and removed by the per-key cleanup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageTranslationTaskStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ImageTranslationTaskStore(AssetVault(app, "image-translation").also { AndroidKeyStoreStandIn.install() })
    private val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4, 5, -1, -39)

    private fun task(bytes: ByteArray, createdAt: Instant = Instant.parse("2026-01-02T03:04:05Z")) = ImageTranslationTask(
        UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), 0,
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) },
        bytes.size, createdAt, null, false, false, false, null, null,
    )

    private suspend fun putSource(user: String, task: ImageTranslationTask, bytes: ByteArray) =
        store.storage.readAssetSuspending(store.buildSourceId(user, task), bytes.size.toLong(), 12_582_912L) { it.write(bytes) }

    @Test
    fun aCreatedTaskIsLoadedWithItsSourceFrameAndTheCleanupRemovesIt(): Unit = runBlocking {
        val task = task(photo)
        assertThrows(IllegalArgumentException::class.java) {
            // Reversed bytes no longer match the task's hash, so createTask refuses them.
            runBlocking { store.createTask("user-1", task, ResultData(task.imageRequestId, 0, photo.reversedArray(), null)) { true } }
        }
        store.createTask("user-1", task, ResultData(task.imageRequestId, 0, photo, null)) { true }
        assertThrows(IllegalArgumentException::class.java) {
            // In this call the frame's request id differs from the new task's imageRequestId, and
            // user-1 already holds a task. The call must throw.
            runBlocking { store.createTask("user-1", task(photo), ResultData(UUID.randomUUID(), 0, photo, null)) { true } }
        }

        val loaded = store.loadTask("user-1")!!
        assertEquals(task.requestId, loaded.requestId)
        assertEquals(task.contentSha256, loaded.contentSha256)
        assertEquals(task.createdAt, loaded.createdAt)
        // storeTask hands back the upload frame built from the stored source, with the task's
        // image request id.
        val frame = store.storeTask("user-1", loaded) { true } as ResultData
        assertArrayEquals(photo, frame.bytes)
        assertEquals(task.imageRequestId, frame.requestId)
        // Tasks are kept per user, so another user sees none.
        assertNull(store.loadTask("user-2"))

        // The graph's per-key cleanup (CoroutineTask 19 over the store and the start's consent holder, as AppBootstrap builds it).
        @Suppress("UNCHECKED_CAST")
        (CoroutineTask(store, PrivacyPreferences(app, 26), null, 19) as suspend (String) -> Any?).invoke("user-1")
        assertNull(store.loadTask("user-1"))
    }

    @Test
    fun aSourceThatNoLongerMatchesItsTaskIsRefused(): Unit = runBlocking {
        val task = task(photo)
        putSource("user-1", task, photo.reversedArray())
        // executeTask accepts the task even though its source was written from reversed bytes. The
        // mismatch only surfaces when storeTask reads that source.
        store.executeTask("user-1", task) { true }

        assertThrows(IllegalArgumentException::class.java) { runBlocking { store.storeTask("user-1", task) { true } } }
        // With the guard returning false, executeTask throws IllegalStateException instead.
        assertThrows(IllegalStateException::class.java) { runBlocking { store.executeTask("user-1", task) { false } } }
    }

    @Test
    fun aSessionOpensWithItsTaskUnlessTheTaskIsOlderThanSevenDays(): Unit = runBlocking {
        val recent = task(photo, Instant.now().minus(Duration.ofDays(6)))
        putSource("user-1", recent, photo)
        store.executeTask("user-1", recent) { true }
        // At six days old, prepare hands back the same task.
        assertEquals(recent.requestId, store.prepare("user-1")!!.requestId)

        val stale = task(photo, Instant.now().minus(Duration.ofDays(8)))
        putSource("user-2", stale, photo)
        store.executeTask("user-2", stale) { true }
        // At eight days old, prepare returns null and the task is removed, as the loadTask check
        // shows.
        assertNull(store.prepare("user-2"))
        assertNull(store.loadTask("user-2"))
    }
}
