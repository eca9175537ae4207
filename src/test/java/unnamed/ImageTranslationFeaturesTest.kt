/*
 * Drives OcrSessionManager with a fake session factory and a cleanup function that records each
 * key it is called with. The cleanup throws while the failures counter is positive. After reset
 * opens a session for a key, awaitAll is expected to cancel and stop that session. It must also
 * clear the session and enabled flows and run the cleanup, retrying it once. One failure still
 * lets the wait succeed, while two make awaitAll return false.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The image translation features (the session manager of the start's graph): a key's session opens after the key's
 * release, and the sign-out wait retires it and runs the key's local cleanup, retried once when it fails.
 */
class ImageTranslationFeaturesTest {
    private class Session(override val sessionId: String) : ImageFeatureSession {
        override var cancelRequested = false
        override var running = true
        var closed = false
        override fun stop(): Job = CompletableDeferred(Unit)
        override fun isEnabled() = !cancelRequested
        override fun close() { closed = true }
    }

    private val cleaned = mutableListOf<String>()
    private var failures = 0

    private val cleanup = object : SuspendBiFunction {
        override fun invoke(key: Any?, continuation: Any?): Any? {
            cleaned += key as String
            // Because this is a post-decrement, failures = 1 fails only the first call and
            // failures = 2 fails both attempts.
            if (failures-- > 0) throw IllegalStateException("disk")
            return Unit
        }
    }

    @Test
    fun signOutRetiresTheSessionAndCleansItsKeyUpOnce(): Unit = runBlocking {
        val manager = OcrSessionManager(this, Transform { Session(it as String) }, cleanup)
        manager.reset("user-1")
        // The yields let the coroutine started by reset run on this single-threaded runBlocking
        // loop before the flows are read.
        repeat(3) { yield() }
        val session = manager.sessionStateFlow.value as Session
        assertEquals("user-1", session.sessionId)
        assertTrue(manager.enabledStateFlow.value)

        failures = 1
        assertTrue(manager.awaitAll())
        // The key is recorded twice: once for the failed first attempt and once for the retry.
        assertEquals(listOf("user-1", "user-1"), cleaned)
        assertTrue(session.cancelRequested)
        assertFalse(session.running)
        assertNull(manager.sessionStateFlow.value)
        assertFalse(manager.enabledStateFlow.value)
    }

    @Test
    fun aCleanupThatKeepsFailingFailsTheWait(): Unit = runBlocking {
        val manager = OcrSessionManager(this, Transform { Session(it as String) }, cleanup)
        manager.reset("user-1")
        repeat(3) { yield() }
        failures = 2
        assertFalse(manager.awaitAll())
        assertEquals(2, cleaned.size)
    }
}
