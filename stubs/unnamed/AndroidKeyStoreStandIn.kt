// Stand-in for Android's "AndroidKeyStore" provider, which Robolectric lacks: an in-process key store, AES and HMAC-SHA256 key generators and an EC key pair generator (key attestation stand-in: a challenge gets a two-certificate chain, nothing attested) through the JCA; keys stay in memory, encryption is the platform's own AES-GCM.
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import okhttp3.tls.HeldCertificate

object AndroidKeyStoreStandIn {
    private const val NAME = "AndroidKeyStore"
    internal val keys = ConcurrentHashMap<String, Key>()
    internal val chains = ConcurrentHashMap<String, Array<Certificate>>()

    /** Stands in for the device's attestation authority: it signs the certificate of a key made with a challenge. */
    private val attestationRoot: HeldCertificate by lazy {
        HeldCertificate.Builder().commonName("Key attestation stand-in").certificateAuthority(1).ecdsa256().build()
    }

    /** Registers the provider unless the platform already has one under the name. */
    @JvmStatic
    fun install() {
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "Key store stand-in for Robolectric") {
            init {
                put("KeyStore.$NAME", StoreSpi::class.java.name)
                put("KeyGenerator.AES", AesGeneratorSpi::class.java.name)
                put("KeyGenerator.HmacSHA256", HmacGeneratorSpi::class.java.name)
                put("KeyPairGenerator.EC", EcGeneratorSpi::class.java.name)
            }
        })
    }

    class StoreSpi : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = chains[alias]?.clone()
        override fun engineGetCertificate(alias: String): Certificate? = chains[alias]?.first()
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
            chains.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Generates a platform AES key of the spec's size and keeps it under the spec's alias. */
    class AesGeneratorSpi : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random: SecureRandom? = null

        override fun engineInit(random: SecureRandom?) {
            throw IllegalStateException("A KeyGenParameterSpec is required")
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            throw IllegalStateException("A KeyGenParameterSpec is required")
        }

        override fun engineGenerateKey(): SecretKey {
            val parameters = checkNotNull(spec) { "Not initialized" }
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            val size = if (parameters.keySize > 0) parameters.keySize else 256
            if (random != null) generator.init(size, random) else generator.init(size)
            return generator.generateKey().also { keys[parameters.keystoreAlias] = it }
        }
    }

    /** Generates a platform HMAC-SHA256 key and keeps it under the spec's alias. */
    class HmacGeneratorSpi : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("A KeyGenParameterSpec is required")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("A KeyGenParameterSpec is required")

        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("HmacSHA256", "SunJCE").generateKey().also { keys[checkNotNull(spec).keystoreAlias] = it }
    }

    /**
     * Generates an EC key pair of the spec's curve and keeps it under the spec's alias, with its
     * certificate: self-signed, or, when the spec carries an attestation challenge, signed by the
     * attestation stand-in, whose own certificate then follows in the chain. Nothing is attested.
     */
    class EcGeneratorSpi : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) {
            throw IllegalStateException("A KeyGenParameterSpec is required")
        }

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
        }

        override fun generateKeyPair(): KeyPair {
            val parameters = checkNotNull(spec) { "Not initialized" }
            // The first of the host's EC providers that can make a key of the spec's curve (which
            // ones load differs between hosts).
            val curve = parameters.algorithmParameterSpec ?: ECGenParameterSpec("secp256r1")
            val pair = Security.getProviders("KeyPairGenerator.EC").filter { it.name != NAME }.firstNotNullOf { provider ->
                runCatching { KeyPairGenerator.getInstance("EC", provider).apply { initialize(curve) }.generateKeyPair() }.getOrNull()
            }
            val builder = HeldCertificate.Builder().keyPair(pair).commonName(parameters.keystoreAlias)
            val chain: Array<Certificate> = if (parameters.attestationChallenge != null) {
                arrayOf(builder.signedBy(attestationRoot).build().certificate, attestationRoot.certificate)
            } else {
                arrayOf(builder.build().certificate)
            }
            keys[parameters.keystoreAlias] = pair.private
            chains[parameters.keystoreAlias] = chain
            return pair
        }
    }
}
