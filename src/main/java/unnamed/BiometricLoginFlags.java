package unnamed;

/**
 * The login form's quick-login flags: the biometric quick login is available, a biometric step is
 * running, the local cleanup of a failed quick login waits for a retry, the quick-login button is
 * shown; and the status message of the last step (null while there is none).
 */
public final class BiometricLoginFlags {
    public final boolean available;
    public final boolean inProgress;
    public final boolean cleanupPending;
    public final boolean loginVisible;
    public final String status;

    public BiometricLoginFlags(boolean available, boolean inProgress, boolean cleanupPending, boolean loginVisible, String status) {
        this.available = available;
        this.inProgress = inProgress;
        this.cleanupPending = cleanupPending;
        this.loginVisible = loginVisible;
        this.status = status;
    }
}
