package unnamed

/**
 * The update repository's own state (ProfileRepository.uiState) as the direct update reads it: the user wants no
 * automatic update, or an update has been handed to the system's installer and waits there.
 */
data class UpdateUiState(val noAutoUpdate: Boolean = false, val awaitingInstall: Boolean = false)
