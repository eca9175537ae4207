package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey

/**
 * The offline OCR session's fingerprinter: AppBootstrap's `AudioStore(9)`, whose delegate,
 * WindowUtils(14), holds this logic as `fingerprint` in a file that doesn't compile yet. An
 * HMAC-SHA256, under the AndroidKeyStore key `brisarel.local.confirmation-fingerprint.v1`, over the
 * asset key's fields and the confirmed text, each with a big-endian 4-byte length before it.
 */
class ConfirmationFingerprinter : OcrFingerprinter {
    override fun fingerprint(key: EncryptedAssetKey, text: ByteArray): ByteArray {
        val material = ByteArrayOutputStream().also { buffer ->
            DataOutputStream(buffer).use { out ->
                for (field in listOf(key.ownerIdHash, key.scopeId, key.assetId, key.kind.name)) {
                    val bytes = Bytes.encode(field)
                    out.writeInt(bytes.size)
                    out.write(bytes)
                }
                // The fixed version element (00 00 00 01) between the key's fields and the text.
                out.writeInt(4)
                out.write(byteArrayOf(0, 0, 0, 1))
                out.writeInt(text.size)
                out.write(text)
            }
        }.toByteArray()
        val secret = synchronized(KEY_LOCK) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
            if (!keyStore.containsAlias(ALIAS)) {
                // Purpose 4 is sign (a MAC).
                KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore").run {
                    init(KeyGenParameterSpec.Builder(ALIAS, 4).build())
                    generateKey()
                }
            }
            keyStore.getKey(ALIAS, null) as? SecretKey
                ?: throw IllegalStateException("Confirmation fingerprint key is missing or has an unexpected type")
        }
        return Mac.getInstance("HmacSHA256").run {
            init(secret)
            doFinal(material)
        }
    }

    companion object {
        private const val ALIAS = "brisarel.local.confirmation-fingerprint.v1"
        private val KEY_LOCK = Any()
    }
}
