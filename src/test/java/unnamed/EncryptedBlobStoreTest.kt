/*
 * Saves a cookie value through TranslationSaveTask, then reads the stored Base64 straight from the
 * named preferences file to tamper with it. The same sealed bytes are copied under a second
 * owner's entry key. With one bit flipped, they are written back under the original owner's key. A
 * load for either owner must throw AEADBadTagException, and the intact copy failing for the second
 * owner shows the seal is bound to its owner.
 */
package unnamed

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The encrypted blob store that keeps the session cookies across a restart (brisarel_encrypted_blobs): sealed, and bound to its owner and name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedBlobStoreTest {
    private val owner = "a".repeat(64)
    private val cookies = "lao_user_session=s3cr3t; Path=/; Secure; HttpOnly".toByteArray()

    @Before
    fun keyStore() = AndroidKeyStoreStandIn.install()

    private fun open() = TranslationSaveTask(PreferencesStore(RuntimeEnvironment.getApplication(), "brisarel_encrypted_blobs"), ValueAdapter(2), false)

    @Test
    fun anAlteredValueOrOneMovedToAnotherOwnerIsRefused() {
        open().save(owner, "auth-session-cookie", cookies)
        val prefs = PreferencesStore(RuntimeEnvironment.getApplication(), "brisarel_encrypted_blobs").prefs
        val sealed = Base64.decode(prefs.getString(TranslationSaveTask.entryKey(owner, "auth-session-cookie"), null), Base64.NO_WRAP)
        // ISO-8859-1 maps each byte to one char, so any readable run of the cookie in the sealed
        // bytes would appear in this string.
        assertFalse(String(sealed, Charsets.ISO_8859_1).contains("s3cr3t"))
        val stranger = "b".repeat(64)
        prefs.edit().putString(TranslationSaveTask.entryKey(stranger, "auth-session-cookie"), Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()
        // Flips the lowest bit of the last byte; the stranger's copy was written before this, so
        // it stays intact.
        sealed[sealed.size - 1] = (sealed[sealed.size - 1].toInt() xor 1).toByte()
        prefs.edit().putString(TranslationSaveTask.entryKey(owner, "auth-session-cookie"), Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()

        for (who in listOf(owner, stranger)) {
            try {
                open().load(who, "auth-session-cookie")
                fail("read a value that was not sealed for $who as it is")
            } catch (e: javax.crypto.AEADBadTagException) {
            }
        }
    }
}
