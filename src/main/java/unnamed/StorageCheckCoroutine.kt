/*
 * Decides whether storage is usable: access and free space must both hold. Only a check whose
 * generation is still current writes its result into the controller's state, and the boolean is
 * returned either way.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import unnamed.ConsentStatus as StorageConsentStatus
import unnamed.ErrorCategory as ConsentRequirement

internal suspend fun checkStorage(
    previousJob: Job?,
    pendingJob: Deferred<*>?,
    accessCheck: Deferred<Boolean>?,
    controller: StorageConsentController,
    generation: Long,
): Boolean {
    // Both jobs are joined before the access and space checks run.
    previousJob?.join()
    pendingJob?.join()
    val accessible = accessCheck?.await() ?: controller.checkStorageAccess()
    val hasSpace = controller.checkStorageSpace()
    val ok = accessible && hasSpace
    // Only the latest check may update the state
    if (generation == controller.checkGeneration) {
        controller.cleanupRequired = !ok
        // Failure gives CleanupRequired; success gives Closed once consent is given, otherwise
        // NeedsConsent.
        controller.state.value = controller.host.consentState.value.copy(
            status = if (!ok) StorageConsentStatus.CleanupRequired else if (controller.consentGiven) StorageConsentStatus.Closed else StorageConsentStatus.NeedsConsent,
            requirement = if (ok) null else ConsentRequirement.Storage,
        )
    }
    return ok
}
