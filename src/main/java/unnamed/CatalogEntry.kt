package unnamed

import cn.brisarel.mobile.R

/** A legal analysis task's phase, as LegalAnalysisTask stores it (`phases`), with the text the legal page shows for it. */
enum class CatalogEntry(@JvmField val label: Int) {
    PREPARED(R.string.legal_task_phase_prepared),
    RESERVING(R.string.legal_task_phase_reserving),
    RUNNING(R.string.legal_task_phase_running),
    STATUS_UNKNOWN(R.string.legal_task_phase_status_unknown),
    DELIVERED(R.string.legal_task_phase_delivered),
    REFUNDED(R.string.legal_task_phase_refunded),
    AUTHENTICATION_REQUIRED(R.string.legal_task_phase_authentication_required),
    RECOVERABLE_FAILURE(R.string.legal_task_phase_recoverable_failure),
    TERMINAL_FAILURE(R.string.legal_task_phase_terminal_failure);

    /** The phases that carry a terminal time (LegalAnalysisTask's terminalPhases): the task ran out. */
    fun isTerminal(): Boolean = this == DELIVERED || this == REFUNDED || this == TERMINAL_FAILURE
}
