/*
 * Writes one generated-speech asset through AudioAssetStore's atomic write, then checks three
 * things. The file on disk does not contain the plaintext, and the metadata and audio read back
 * whole. The same files copied under another owner's directory fail to read. Both reads use the
 * same key, so that failure comes from the owner being bound into the stored data.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.DataOutputStream
import javax.crypto.KeyGenerator

/** Stored audio is encrypted on disk, reads back whole, and does not decrypt under another owner. */
class AudioAssetStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun anAssetReadsBackWholeAndIsRefusedUnderAnotherOwner() {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val store = AudioAssetStore(folder.root, key)
        val owner = "owner_" + "a".repeat(16)
        val asset = "speech_" + "0f".repeat(32)
        val audio = ByteArray(70000) { (it * 7).toByte() }
        val metadata = AudioMetadata(AudioContainer.MP3, "audio/mpeg", 1500L, audio.size.toLong(), null, null, AudioPurpose.GENERATED_SPEECH)
        val paths = store.pathsFor(owner, asset)
        store.writeAtomically(paths, owner, asset, metadata) { out: Any?, nonce: Any? ->
            store.write(audio.inputStream(), out as DataOutputStream, owner, asset, nonce as ByteArray, metadata.sizeBytes)
        }
        // Slides a 64-byte window over the file and requires that no window equals the first 64
        // plaintext bytes.
        assertFalse(paths.audioFile.readBytes().toList().windowed(64).contains(audio.copyOf(64).toList()))
        assertEquals(AudioPurpose.GENERATED_SPEECH, store.findAsset(owner, asset)!!.purpose)
        assertArrayEquals(audio, store.openAsset(owner, asset).use { it.readBytes() })

        val other = "owner_" + "b".repeat(16)
        // The copy keeps the key and the asset name; only the owner differs.
        paths.directory.copyRecursively(store.pathsFor(other, asset).directory)
        assertThrows(Exception::class.java) { store.findAsset(other, asset) }
        assertThrows(Exception::class.java) { store.openAsset(other, asset).use { it.readBytes() } }
    }
}
