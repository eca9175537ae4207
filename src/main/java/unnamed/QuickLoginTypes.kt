package unnamed

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.security.MessageDigest

/*
 * The values QuickLoginManager seals, unseals and answers with.
 */

/** What sealing the quick login gave: stored, or stopped because its caller was gone. */
sealed class SealResult {
    object Sealed : SealResult()

    object Cancelled : SealResult()
}

/** The sealed credential: the account's user id, the identifier it signs in with and its password. */
class IdentityPayload(
    @JvmField val deviceId: String,
    @JvmField val identifier: LanguageSpec,
    @JvmField val secret: String,
) {
    /** None of the three may be blank. */
    fun validate() {
        require(deviceId.isNotBlank() && secret.isNotEmpty()) { "Quick login credential is incomplete" }
    }
}

/** What a biometric quick login gave. */
sealed class BiometricUnlockResult {
    data class AuthSuccess(@JvmField val identity: IdentityInfo) : BiometricUnlockResult()

    object QuickLoginInvalidated : BiometricUnlockResult()

    object BiometricCancelled : BiometricUnlockResult()

    object BiometricUnavailable : BiometricUnlockResult()

    object BiometricLockout : BiometricUnlockResult()

    data class BiometricFailure(@JvmField val code: String) : BiometricUnlockResult()
}

/** The quick login's server step failed. */
class ApiFailureException : Exception("Quick login request failed")

/** Called when a quick login is about to sign in (QuickLoginManager names it ContinuationWrapper). */
fun interface QuickLoginStart {
    fun launch()
}

/** Zeroes secret bytes once they are used. */
object BinarySecretZeroizer {
    @JvmStatic
    fun zeroize(bytes: ByteArray) = bytes.fill(0)
}

/** The tag a quick login is bound to: the SHA-256 of the account's user id, in hex. */
object QuickLoginTag {
    @JvmStatic
    fun computeSha256Tag(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.encodeToByteArray()).joinToString("") { "%02x".format(it) }
}

/** The message key of a failure: the session manager's mapping. */
fun Throwable.errorCodeOf(): String = AuthSessionManager.mapError(this).code

/**
 * Reads the payload QuickLoginManager.buildSealedPayload staged: version 1, the address type (0 email,
 * 1 China phone, 2 other phone), then the user id, the address and the password, each after its length.
 */
fun decodePayload(bytes: ByteArray): IdentityPayload {
    val input = DataInputStream(ByteArrayInputStream(bytes))
    require(input.readByte().toInt() == 1) { "Unknown quick login version" }
    val type = input.readByte().toInt()
    val fields = List(3) { ByteArray(input.readInt()).also(input::readFully) }
    require(input.available() == 0) { "Trailing quick login bytes" }
    val (deviceId, address, password) = fields.map { it.decodeToString() }
    fields.forEach(BinarySecretZeroizer::zeroize)
    val identifier = when (type) {
        0 -> EmailAddress(address)
        1 -> PhoneNumber(PhoneCountry.China, address)
        2 -> PhoneNumber(PhoneCountry.Laos, address)
        else -> throw IllegalArgumentException("Unknown quick login address type")
    }
    return IdentityPayload(deviceId, identifier, password)
}
