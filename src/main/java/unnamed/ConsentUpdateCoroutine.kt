package unnamed

import kotlinx.coroutines.launch

/**
 * Sends a cloud processing consent change and applies the result to the UI state.
 *
 * On success the consent version is incremented and the state shows the new
 * consent together with its notice. On failure the error is formatted for
 * display; a "consent_policy_outdated" error triggers [syncProfile].
 * The updating flag is cleared at the end only while [localVersion] still
 * matches [sessionTick].
 */
suspend fun PrivacyViewModel.updateCloudConsent(
    policy: ConsentContext,
    localVersion: Long,
    newChoice: CloudConsent,
    confirmed: Boolean
) {
    try {
        // A null result skips both callbacks, and only the finally block then runs.
        this.getOrNull(policy) {
            api.updateCloudConsent(policy, newChoice, confirmed)
        }?.onSuccess {
            // Only success increments consentVersion; failure leaves it unchanged.
            consentVersion++
            _mutableState.value = _mutableState.value.copy(
                cloudConsent = it,
                updatingCloud = false,
                notice = if (it.accepted) ConsentNotice.CloudAccepted else ConsentNotice.CloudRevoked
            )
        }?.onFailure { ex ->
            _mutableState.value = _mutableState.value.copy(
                safeCode = ErrorFormatter.format("cloud_processing_consent_unavailable", ex),
                updatingCloud = false
            )
            // The code is read only when the error is a ServerErrorCode inside an ApiException.
            val variantChanged = ex is ApiException && ex.error is ServerErrorCode &&
                (ex.error as ServerErrorCode).code == "consent_policy_outdated"
            if (variantChanged) syncProfile()
        }
    } finally {
        // If sessionTick no longer equals localVersion, this call leaves the updating flag
        // untouched, even after a failure or null result.
        if (localVersion == sessionTick) {
            _mutableState.value = _mutableState.value.copy(updatingCloud = false)
        }
    }
}

/**
 * Sends an improvement-program consent change and applies the result to the UI state.
 *
 * Works like [updateCloudConsent] for the improvement program. On failure the
 * error is shown; a "notice_changed" error launches a selection refresh with a
 * fresh snapshot and the incremented notice version.
 */
suspend fun PrivacyViewModel.updateImprovement(
    policy: ConsentContext,
    localVersion: Long,
    newChoice: ImprovementConsent,
    confirmed: Boolean
) {
    try {
        this.getOrNull(policy) {
            api.updateImprovement(policy, newChoice, confirmed)
        }?.onSuccess {
            noticeVersion++
            _mutableState.value = _mutableState.value.copy(
                improvementConsent = it,
                updatingImprovement = false,
                notice = if (it.enabled) ConsentNotice.ImprovementEnabled else ConsentNotice.ImprovementRevoked
            )
        }?.onFailure { ex ->
            _mutableState.value = _mutableState.value.copy(
                safeCode = ErrorFormatter.format("improvement_unavailable", ex),
                updatingImprovement = false
            )
            val changed = ex is ApiException && ex.error is ServerErrorCode &&
                (ex.error as ServerErrorCode).code == "notice_changed"
            if (changed) {
                // The snapshot is taken before the version increment below.
                val ctx = captureSnapshot()
                noticeVersion++
                val nv = noticeVersion
                // nv is fixed before launching, so the refresh gets this version even if
                // noticeVersion changes later.
                scope.launch {
                    refreshSelection(ctx, nv)
                }
            }
        }
    } finally {
        // Same tick check as in updateCloudConsent.
        if (localVersion == sessionTick) {
            _mutableState.value = _mutableState.value.copy(updatingImprovement = false)
        }
    }
}
