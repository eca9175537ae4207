package unnamed

/**
 * What the update repository does once the system's installer has a direct update (kind 1, VerificationRecord.install's
 * first callback): it waits there, so the update is not offered for install again.
 */
class UpdateCallback(private val repository: ProfileRepository, private val update: VerificationRunner?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        repository.uiState.value = (repository.uiState.value as UpdateUiState).copy(awaitingInstall = true)
    }
}
