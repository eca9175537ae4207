package unnamed;

/**
 * A direct update as its manifest describes it (ComposeUtils2.parseUpdateManifest): the version,
 * the APK's download address, its size in bytes and its SHA-256.
 */
public final class VerificationOutcome {
    public final VerificationRunner runner;
    public final String url;
    public final long size;
    /** The size under the name a recovered download's check (SuspendingAction case 7) reads it. */
    public final long totalBytes;
    public final String sha256;

    public VerificationOutcome(VerificationRunner runner, String url, long size, String sha256) {
        this.runner = runner;
        this.url = url;
        this.size = size;
        this.totalBytes = size;
        this.sha256 = sha256;
    }
}
