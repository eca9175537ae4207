package unnamed;

/**
 * The state of a translation's word analysis, as the server reports it (ResourceHelper.parseLexicalState), in the order
 * the analysis panel (AnalysisViewModel.emitResult) takes it: loading, ready, failed.
 */
public enum LoadStatus {
    PENDING,
    READY,
    UNAVAILABLE
}
