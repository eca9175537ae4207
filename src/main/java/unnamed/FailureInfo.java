package unnamed;

/**
 * The message an analysis screen shows when its request fails.
 */
public enum FailureInfo {
    TIER_UNAVAILABLE,
    SESSION_EXPIRED,
    RATE_LIMITED,
    INCOMPLETE,
    NO_VALID_CONTENT,
    RECORD_UNAVAILABLE
}
