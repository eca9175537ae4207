package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Seals the values of the encrypted blob store (TranslationSaveTask): AES-GCM under a 256-bit key
 * kept only in this device's key store, the value's owner and name bound in as associated data.
 * A sealed value is the format [version] (one byte), the 12-byte IV, then the ciphertext with its
 * tag; one of another version does not open.
 */
class ValueAdapter(@JvmField val version: Int) {
    fun seal(owner: String, name: String, value: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 1 is encrypt; the key store picks a fresh random IV for each value.
        cipher.init(1, key())
        cipher.updateAAD(associatedData(owner, name))
        val iv = cipher.iv
        val sealed = cipher.doFinal(value)
        return ByteBuffer.allocate(1 + iv.size + sealed.size).put(version.toByte()).put(iv).put(sealed).array()
    }

    fun open(owner: String, name: String, sealed: ByteArray): ByteArray {
        if (sealed.size < 1 + 12 + 16 || sealed[0].toInt() != version) {
            throw GeneralSecurityException("Unsupported sealed value")
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 2 is decrypt, with the 128-bit tag that seal produced.
        cipher.init(2, key(), GCMParameterSpec(128, sealed, 1, 12))
        cipher.updateAAD(associatedData(owner, name))
        return cipher.doFinal(sealed, 13, sealed.size - 13)
    }

    /** The owner's length comes first, so owner "a" with name "b:c" differs from owner "a:b" with "c". */
    private fun associatedData(owner: String, name: String): ByteArray =
        "${owner.length}:$owner:$name".toByteArray(Charsets.UTF_8)

    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // An existing key is reused, so values written earlier stay readable.
        (keyStore.getKey(ALIAS, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // Purpose 3 is encrypt plus decrypt.
        generator.init(
            KeyGenParameterSpec.Builder(ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                .setKeySize(256).build()
        )
        return generator.generateKey()
    }

    companion object {
        const val ALIAS = "brisarel.local.encrypted-blobs"
    }
}
