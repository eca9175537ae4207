package unnamed;

import java.io.File;

/**
 * The direct-APK update's download and verification record: the directory its files live in
 * (cacheDir/brisarel-updates) and the check each downloaded archive is verified by.
 */
public final class VerificationRecord {
    public final File directory;
    public final SuspendFunction2 verifier;

    public VerificationRecord(File directory, SuspendFunction2 verifier) {
        this.directory = directory;
        this.verifier = verifier;
    }
}
