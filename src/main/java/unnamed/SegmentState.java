package unnamed;

/**
 * The state of one segment of a Lao speech job, as the server reports it.
 */
public enum SegmentState {
    PENDING,
    GENERATING,
    READY,
    FAILED,
    EXPIRED,
    REVOKED,
    UNKNOWN
}
