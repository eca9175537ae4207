package unnamed;

/**
 * The state of a Lao speech job as a whole, as the server reports it.
 */
public enum SpeechJobState {
    QUEUED,
    GENERATING,
    PARTIALLY_READY,
    READY,
    ACKNOWLEDGED,
    EXPIRED,
    REVOKED,
    FAILED
}
