package unnamed

/**
 * The word analysis panel's state (AnalysisViewModel): nothing asked yet, loading, the analysis ready, failed
 * (retryable or not), or the session expired; each but the first keeps the step shown, if any.
 */
sealed class AnalysisUiState {
    open val step: OcrStep? get() = null

    object Idle : AnalysisUiState()

    class Loading(override val step: OcrStep?) : AnalysisUiState()

    class Ready(override val step: OcrStep) : AnalysisUiState()

    class Failed(override val step: OcrStep?, val retryable: Boolean) : AnalysisUiState()

    class SessionExpired(override val step: OcrStep?) : AnalysisUiState()
}
