package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The direct-APK update's download and verification record: the directory its files live in
 * (cacheDir/brisarel-updates), the check each downloaded archive is verified by, the update's
 * progress (a DirectUpdateState, idle until one is prepared) and the event last recorded for it.
 */
public final class VerificationRecord {
    public final File directory;
    public final UpdateApkVerifier verifier;
    public final MutableState2 state = new MutableState2(new DirectUpdateState(UpdatePhase.IDLE, null, 0L, 0L, 15));
    /** What recovery.properties holds of the update (its version and last event); null once cleared. */
    public Properties recovery;

    public VerificationRecord(File directory, UpdateApkVerifier verifier) {
        this.directory = directory;
        this.verifier = verifier;
    }

    /** Where a download is written until its digest is checked. */
    public static File tempFile(VerificationRecord record) {
        return new File(record.directory, "update.apk.part");
    }

    /** The downloaded archive, once its length and digest are the manifest's. */
    public static File targetFile(VerificationRecord record) {
        return new File(record.directory, "update.apk");
    }

    public static File fileOf(VerificationRecord record) {
        return targetFile(record);
    }

    /** Records [event] for [version] in recovery.properties, so a later start knows where the update stands. */
    public static void recordEvent(VerificationRecord record, VerificationRunner version, String event) {
        Properties properties = new Properties();
        properties.setProperty("version_code", String.valueOf(version.versionCode));
        properties.setProperty("version_name", version.versionName);
        properties.setProperty("event", event);
        try (FileOutputStream output = new FileOutputStream(new File(record.directory, "recovery.properties"))) {
            properties.store(output, null);
            output.getFD().sync();
        } catch (IOException e) {
            throw new IllegalStateException("Check failed.", e);
        }
        record.recovery = properties;
    }
}
