/*
 * Checks that clearing a session through TranslationLoader removes that owner's stored values
 * while another owner's values stay. Values are written straight into the backing
 * TranslationSaveTask and read back through the loader. The loader's saveTranslation is then
 * called, and both the raw store and the loader are checked.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session's stored values as SessionHelper keeps them through TranslationLoader, in the encrypted blob store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationLoaderTest {
    @Test
    fun aClearedSessionLeavesNothingOfItsOwnerAndOtherOwnersKeepTheirs() {
        val blobs = TestBackend.blobs()
        // The cast relies on TestBackend.blobs() wrapping a TranslationSaveTask. Writing to it
        // directly skips the loader, so the loader's reads are tested against bytes already in the
        // store.
        val store = blobs.delegate as TranslationSaveTask
        val session = TranslationLoader(blobs, "sha256:a")
        store.save("sha256:a", "auth-session-cookie", byteArrayOf(1, 2, 3))
        store.save("sha256:a", "translation-source:lo", "ສະບາຍດີ".toByteArray())
        // "sha256:ab" starts with "sha256:a", so this entry surviving the clear shows that owners
        // are matched whole, not by prefix.
        store.save("sha256:ab", "auth-session-cookie", byteArrayOf(4))
        assertEquals("ສະບາຍດີ", runBlocking { session.loadTranslation("lo") })

        runBlocking { session.saveTranslation() }
        assertNull(store.load("sha256:a", "auth-session-cookie"))
        assertNull(runBlocking { session.loadTranslation("lo") })
        assertArrayEquals(byteArrayOf(4), store.load("sha256:ab", "auth-session-cookie"))
    }
}
