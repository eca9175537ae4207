package unnamed;

/**
 * Where a consent stands: being checked, needed, accepted, ready for use, its local data being
 * cleared, closed, or a clean-up still required.
 */
public enum ConsentStatus {
    Checking,
    NeedsConsent,
    Accepted,
    Ready,
    Clearing,
    Closed,
    CleanupRequired;
}
