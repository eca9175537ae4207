/*
 * Lists the eight error codes a speech job can carry, in fixed order.
 */
package unnamed;

public enum SpeechJobErrorCode {
    OFFLINE,
    SESSION_EXPIRED,
    STORAGE,
    UNAVAILABLE,
    INVALID,
    UNKNOWN,
    EXISTING,
    NEW_ORDER_BLOCKED
}
