package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * The direct-APK update's download and verification record: the directory its files live in
 * (cacheDir/brisarel-updates), the check each downloaded archive is verified by, the update's
 * progress (a DirectUpdateState, idle until one is prepared) and the event last recorded for it; install hands
 * the verified archive to the system's installer.
 */
public final class VerificationRecord implements SecondarySource {
    public final File directory;
    public final UpdateApkVerifier verifier;
    public final MutableState2 state = new MutableState2(new DirectUpdateState(UpdatePhase.IDLE, null, 0L, 0L, 15));
    /** What recovery.properties holds of the update (its version and last event); null once cleared. */
    public Properties recovery;
    /** The preparation under way, if any. */
    public Job pendingJob;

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

    /** The record's side of the direct update's combined state (CoroutineTask kind 3): the progress. */
    @Override
    public final kotlinx.coroutines.flow.Flow<Object> getState() {
        return this.state;
    }

    /** The progress under the name FlowTaskRunner's kind 0 reads it. */
    public final MutableState2 getUpdateState() {
        return this.state;
    }

    /**
     * Hands the downloaded archive of [update] to the system's installer in a package installer session, then
     * [onOpened]; without the permission to request installs, the update waits for it (INSTALL_PERMISSION) and
     * [onPermission] runs instead.
     */
    public final void install(VerificationRunner update, Function0 onOpened, Function0 onPermission) {
        Context context = this.verifier.context;
        DirectUpdateState current = (DirectUpdateState) this.state.getValue();
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            this.state.m(null, DirectUpdateState.copy(current, UpdatePhase.INSTALL_PERMISSION, 0L, null, false, 0x34));
            onPermission.invoke();
            return;
        }
        File file = targetFile(this);
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(context.getPackageName());
        params.setSize(file.length());
        try {
            int sessionId = installer.createSession(params);
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream input = new FileInputStream(file); OutputStream output = session.openWrite("base.apk", 0L, file.length())) {
                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    session.fsync(output);
                }
                // The installer's status for this session comes back to the app (UpdateInstallReceiver).
                Intent status = new Intent(context, UpdateInstallReceiver.class);
                PendingIntent sender = PendingIntent.getBroadcast(context, sessionId, status, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                session.commit(sender.getIntentSender());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Check failed.", e);
        }
        recordEvent(this, update, "installer_opened");
        this.state.m(null, DirectUpdateState.copy(current, UpdatePhase.INSTALLER_OPENED, 0L, null, false, 0x34));
        onOpened.invoke();
    }
}
