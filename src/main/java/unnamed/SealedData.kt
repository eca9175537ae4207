package unnamed

/**
 * A secret sealed under the biometric key: the 12-byte GCM IV and the ciphertext with its tag.
 */
class SealedData(val iv: ByteArray, val ciphertext: ByteArray)

/** What sealing a secret behind the biometric prompt gave. */
sealed interface EncryptResult

class EncryptSuccess(val sealed: SealedData) : EncryptResult

data object EncryptCancelled : EncryptResult

data object EncryptUnavailable : EncryptResult

data object EncryptFailed : EncryptResult

/** What unsealing gave; KeyInvalidated means the key is gone or a new biometric was enrolled. */
sealed interface DecryptResult

class DecryptSuccess(val plaintext: ByteArray) : DecryptResult

data object DecryptCancelled : DecryptResult

data object DecryptUnavailable : DecryptResult

data object DecryptFailed : DecryptResult

data object KeyInvalidated : DecryptResult

object DecryptResults {
    /** A prompt that ended without unlocking the cipher. */
    @JvmStatic
    fun fromFailure(reason: FailureReason): DecryptResult = when (reason) {
        FailureReason.UserCancelled -> DecryptCancelled
        FailureReason.Unavailable -> DecryptUnavailable
        FailureReason.Failed -> DecryptFailed
    }
}
