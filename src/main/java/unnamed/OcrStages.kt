package unnamed

/** The stage the user chose for an OCR session: organizing its pages or reviewing their text. */
enum class Stage { ORGANIZING, REVIEW }

/** The chosen stage together with the session it was chosen for; another session discards it. */
data class StageState(val sessionId: String, val stage: Stage)

/** The OCR screen while the pages of a session are put in order, before or after recognition. */
data class OrganizingState(val session: OcrObservation) : ScreenState

/** The OCR screen while a session is being opened, before its first state arrives. */
object OcrLoadingState : ScreenState {
    override fun toString(): String = "Loading"
}

/** The OCR screen's ready state, which PredicateSuspendLambda kind 5 waits to leave; nothing sets it yet. */
object ScreenReady : ScreenState {
    override fun toString(): String = "Ready"
}
