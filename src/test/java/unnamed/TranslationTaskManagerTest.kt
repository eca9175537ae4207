/*
 * Runs a photo translation through TranslationTaskManager against the backend. A task is created
 * in the encrypted ImageTranslationTaskStore, uploaded and processed until the result arrives,
 * then cleared. After processing, the manager's state and the stored task both hold the terminal
 * result. After clearing, the stored task is gone, the state is reset and the server refuses
 * further frames for the finished session.
 */
package unnamed

import android.app.Application
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TestBackend.photo

/**
 * Photo translation as the task manager drives it: the stored photo's session created, its frame uploaded and
 * polled to the translated result, which the task keeps; clearing finishes the session and removes the local task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationTaskManagerTest : SignedInFixture(true) {
    private lateinit var images: ImageTranslationApi
    private val app = RuntimeEnvironment.getApplication()
    /**
     * AssetVault is built first, then the keystore provider is installed in also, and then the
     * store wraps the vault.
     */
    private val store = ImageTranslationTaskStore(AssetVault(app, "image-translation").also { AndroidKeyStoreStandIn.install() })
    /**
     * A guard that always returns true, shared by the API client and the manager's calls.
     */
    private val guard = object : Action {
        override fun invoke(): Any = true
    }

    @Before
    fun start() {
        images = ImageTranslationApi(client, guard)
    }

    @Test
    fun aStoredPhotoIsTranslatedKeptWithItsResultAndClearedWithItsSession(): Unit = runBlocking {
        val bytes = photo("ສະບາຍດີ\nຂອບໃຈ")
        val task = ImageTranslationTask(
            UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), 0,
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) },
            bytes.size, Instant.now(), null, false, false, false, null, null,
        )
        store.createTask("user-1", task, ResultData(task.imageRequestId, 0, bytes, null)) { true }
        val manager = TranslationTaskManager("user-1", this, store, FontFeatureBag(SessionHelper(), null, null, 18), { true }, { true })

        manager.uploadAndProcess(images, task, guard)
        val shown = manager.state.value
        assertEquals(ImageTaskStatus.Result, shown.taskStatus)
        assertEquals(OverallStatus.Complete, shown.overallStatus)
        // Each of the photo's two lines comes back as its own item, prefixed "[zh] ".
        assertEquals(listOf("[zh] ສະບາຍດີ", "[zh] ຂອບໃຈ"), shown.items.map { it.translatedText })
        val kept = store.loadTask("user-1")!!
        // The stored task keeps a snapshot marked terminal, not only the in-memory state.
        assertTrue(kept.snapshot!!.terminal)

        manager.clearTask(images, kept, guard)
        assertNull(store.loadTask("user-1"))
        // After clearing, the state equals a fresh UiState2 with only loaded set.
        assertEquals(UiState2(loaded = true), manager.state.value)
        // The kept task's session id is reused after clearing. The server answers
        // invalid_request_state, which shows the session was finished on the server too.
        val late = runCatching { images.uploadFrame(kept.session!!.sessionId, ResultData(UUID.randomUUID(), 1, photo("x"), null)) }.exceptionOrNull()
        assertEquals(ServerErrorCode("invalid_request_state"), (late as ApiException).error)
    }
}
