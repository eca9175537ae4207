package unnamed;

/**
 * The user's stored decision on the privacy policy, as PreferencesStore reads it: accepted for the
 * current policy version, declined, or still pending.
 */
public enum ConsentDecision {
    Accepted,
    Pending,
    Declined
}
