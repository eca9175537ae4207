package unnamed;

/**
 * The state of a translation's word analysis, as the server reports it (ResourceHelper.parseLexicalState).
 */
public enum LoadStatus {
    READY,
    UNAVAILABLE,
    PENDING
}
