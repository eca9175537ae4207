package unnamed

import javax.crypto.Cipher

/**
 * How a biometric prompt ended: with the cipher it unlocked, or cancelled, unavailable or failed.
 */
sealed interface BiometricOutcome

/** Only this cipher is unlocked by the prompt; the caller finishes its work with it. */
class BiometricSuccess(val cipher: Cipher) : BiometricOutcome

data object BiometricCancelled : BiometricOutcome

data object BiometricUnavailable : BiometricOutcome

data object BiometricError : BiometricOutcome
