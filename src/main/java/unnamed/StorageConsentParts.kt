package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A feature's storage check as StorageCheckCoroutine reads it (the consent's status there is ConsentStatus, its
 * requirement the ErrorCategory shown): whether the feature's storage can be opened and has room, the generation of the
 * latest check, the flag that a clean-up is due, whether consent was given, and the consent state it shows (from its
 * host's). Nothing calls that check, so nothing implements these.
 */
interface StorageConsentController {
    val checkGeneration: Long
    var cleanupRequired: Boolean
    val consentGiven: Boolean
    val state: MutableStateFlow<ConsentState>
    val host: StorageConsentHost

    suspend fun checkStorageAccess(): Boolean

    suspend fun checkStorageSpace(): Boolean
}

interface StorageConsentHost {
    val consentState: StateFlow<ConsentState>
}

/** The state with another status and requirement, its notice kept. */
fun ConsentState.copy(status: ConsentStatus = phase, requirement: ErrorCategory? = issue): ConsentState =
    ConsentState(status, notice, requirement)
