package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The cipher of the encrypted blob store: AES-256-GCM under a key that lives only in this device's
 * key store. A sealed value is the 12-byte nonce followed by the ciphertext and its tag; the
 * context is bound in as associated data, so a value opened under another context is refused.
 * [kind] 2 is the only one any caller builds.
 */
class ValueAdapter(@JvmField val kind: Int) {
    private val key: SecretKey by lazy {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // An existing key is reused, so values sealed earlier stay readable.
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey) ?: KeyGenerator.getInstance("AES", "AndroidKeyStore").run {
            init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
            )
            generateKey()
        }
    }

    fun seal(plain: ByteArray, context: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        cipher.updateAAD(context)
        val nonce = cipher.iv
        check(nonce.size == NONCE_BYTES)
        return nonce + cipher.doFinal(plain)
    }

    /** Throws (AEADBadTagException) when the value was altered or sealed under another context. */
    fun open(sealed: ByteArray, context: ByteArray): ByteArray {
        require(sealed.size >= NONCE_BYTES + TAG_BYTES) { "Sealed value too short" }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BYTES * 8, sealed, 0, NONCE_BYTES))
        cipher.updateAAD(context)
        return cipher.doFinal(sealed, NONCE_BYTES, sealed.size - NONCE_BYTES)
    }

    private companion object {
        const val KEY_ALIAS = "brisarel.local.encrypted-blobs"
        const val NONCE_BYTES = 12
        const val TAG_BYTES = 16
    }
}
