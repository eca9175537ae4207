package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * This installation's device key in the Android key store: an EC P-256 signing key under [alias],
 * created once (attested with the server's challenge when one is given) and used to sign the
 * enrollment payload. Key store access goes through [lock].
 */
class DeviceKeyManager(installationId: String) {
    @JvmField
    val alias: String = "brisarel.local.device.$installationId"

    @JvmField
    val lock = Any()

    /** Creates the key unless one is already stored; a failure of an attested creation is a [KeyAttestationException]. */
    fun createKey(challenge: ByteArray?) {
        synchronized(lock) {
            if (keyStore().containsAlias(alias)) return
            val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
            if (challenge != null) spec.setAttestationChallenge(challenge)
            try {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").run {
                    initialize(spec.build())
                    generateKeyPair()
                }
            } catch (e: Exception) {
                if (challenge != null) throw KeyAttestationException("Attested key creation failed", e)
                throw e
            }
        }
    }

    /** The payload signed with the device key (SHA-256 with ECDSA). */
    fun signPayload(payload: ByteArray): ByteArray {
        val key = synchronized(lock) {
            requireNotNull(keyStore().getKey(alias, null) as? PrivateKey) { "Device key is missing" }
        }
        return Signature.getInstance("SHA256withECDSA").run {
            initSign(key)
            update(payload)
            sign()
        }
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
}
