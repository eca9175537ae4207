package unnamed

/** The OCR screen with no session open (a session without pages shows it too). */
object IdleState : ScreenState {
    override fun toString(): String = "Idle"
}
