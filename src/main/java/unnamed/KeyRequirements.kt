package unnamed

import android.security.keystore.KeyGenParameterSpec
import javax.crypto.KeyGenerator

/*
 * The key material that WindowUtils.resolveRequirements loads: what is required (a mode, a name, its index and flags),
 * where it comes from (a MaterialSource, asked once a mode for the names of that mode), what comes back (each material's
 * name, certificate, index and the certificate's fingerprint) and what is kept. Requirement and NameKey are
 * ReferenceWorkbench's.
 */

class Material(@JvmField val name: String, @JvmField val certificate: String, @JvmField val index: Int, @JvmField val fingerprint: String)

interface MaterialResult {
    fun mode(): String

    fun materials(): List<Material>
}

fun interface MaterialSource {
    suspend fun load(name: String, mode: String, names: Set<*>): MaterialResult?
}

class KeyMaterial(@JvmField val name: String, @JvmField val certificate: String, @JvmField val fingerprint: String, @JvmField val flags: Int)

/** A comparator picked by kind; 0x17 and 0x16 (a legal material session's add, RecoveryContentLambda) order requirements by mode, then by index. */
class ComparatorFactory(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0x16, 0x17 -> compareValuesBy(a as Requirement, b as Requirement, { it.mode }, { it.index })
        else -> throw IllegalStateException("ComparatorFactory kind $kind")
    }
}

/** The confirmation fingerprint's key: an HMAC-SHA256 key (purpose 4, sign) in the AndroidKeyStore under its alias. */
class KeyGenSpec {
    fun generate() {
        KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore").run {
            init(KeyGenParameterSpec.Builder("brisarel.local.confirmation-fingerprint.v1", 4).build())
            generateKey()
        }
    }
}
