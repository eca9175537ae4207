package unnamed

/** A legal analysis task's phase, as LegalAnalysisTask stores it (`phases`). */
enum class CatalogEntry {
    PREPARED,
    RESERVING,
    RUNNING,
    STATUS_UNKNOWN,
    DELIVERED,
    REFUNDED,
    AUTHENTICATION_REQUIRED,
    RECOVERABLE_FAILURE,
    TERMINAL_FAILURE;

    /** The phases that carry a terminal time (LegalAnalysisTask's terminalPhases): the task ran out. */
    fun isTerminal(): Boolean = this == DELIVERED || this == REFUNDED || this == TERMINAL_FAILURE
}
