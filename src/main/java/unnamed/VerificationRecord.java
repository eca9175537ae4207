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
import java.security.MessageDigest;
import java.util.Properties;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The direct-APK update's download and verification record: the directory its files live in
 * (cacheDir/brisarel-updates), the check each downloaded archive is verified by, the update's
 * progress (a DirectUpdateState, idle until one is prepared) and the event last recorded for it; prepare downloads
 * and verifies an update with its requests on its scope, install hands the verified archive to the system's installer.
 */
public final class VerificationRecord implements SecondarySource {
    public final File directory;
    public final SwitchLambda2 verifier;
    public final VerificationRequest request;
    public final CoroutineScope scope;
    public final MutableState2 state = new MutableState2(new DirectUpdateState(UpdatePhase.IDLE, null, 0L, 0L, 15));
    /** What recovery.properties holds of the update (its version and last event); null once cleared. */
    public Properties recovery;
    /** The preparation under way, if any. */
    public Job pendingJob;

    public VerificationRecord(File directory, SwitchLambda2 verifier, VerificationRequest request, CoroutineScope scope) {
        this.directory = directory;
        this.verifier = verifier;
        this.request = request;
        this.scope = scope;
    }

    /**
     * Downloads and verifies [update] in the background unless a preparation is under way or the last one failed:
     * the update is then ready and installs of itself (FlowTaskRunner kind 0); a failure leaves the record idle with
     * the step it failed at as its issue, so it is not tried again until the next start.
     */
    public final void prepare(VerificationRunner update) {
        DirectUpdateState current = (DirectUpdateState) this.state.getValue();
        if (this.pendingJob != null && this.pendingJob.isActive() || current.issue != null) {
            return;
        }
        this.state.setValue(new DirectUpdateState(UpdatePhase.PREPARING, update, 0L, 0L, 12));
        this.pendingJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (running, continuation) -> {
            q46 stage = new q46(0);
            try {
                VerificationOutcome outcome = download((CoroutineScope) running, stage, this, this.request, update);
                this.state.setValue(new DirectUpdateState(UpdatePhase.READY, update, outcome.size, outcome.size, null, true));
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                this.state.setValue(new DirectUpdateState(UpdatePhase.IDLE, update, 0L, 0L, (UpdateStage) stage.X, false));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The download itself (MultiStepCoroutine case 3, moved here): the manifest's archive written to a temporary
     * file, refused unless its length and SHA-256 are the manifest's, then checked by the verifier; [stageRef] tells
     * the step under way.
     */
    public static VerificationOutcome download(CoroutineScope scope, q46 stageRef, VerificationRecord record, VerificationRequest request,
            VerificationRunner update) throws Exception {
        UpdateStage storage = UpdateStage.STORAGE;
        stageRef.X = storage;
        if (!record.directory.isDirectory() && !record.directory.mkdirs()) {
            qb4.m("Check failed.");
            return null;
        }
        record.recovery = null;
        new File(record.directory, "recovery.properties").delete();
        VerificationRecord.tempFile(record).delete();
        VerificationRecord.targetFile(record).delete();
        stageRef.X = UpdateStage.PREPARATION;
        VerificationOutcome outcome = request.prepare(update);
        stageRef.X = storage;
        // Requires 16 MiB of free space beyond the download itself.
        if (record.directory.getUsableSpace() < 16777216L + outcome.size) {
            qb4.m("Check failed.");
            return null;
        }
        stageRef.X = UpdateStage.DOWNLOAD;
        dw6 state = record.state;
        DirectUpdateState downloading = new DirectUpdateState(UpdatePhase.DOWNLOADING,
                update, 0L, outcome.size, 52);
        state.m(null, downloading);
        File file = VerificationRecord.tempFile(record);
        o96 response;
        try {
            response = request.download(outcome.url);
        } catch (Exception e) {
            file.delete();
            throw e;
        }
        try {
            try {
                q96 body = response.j0;
                if (body == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (body.c() != -1L && body.c() != outcome.size) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream input = body.l().n0();
                long total = 0L;
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            if (request.cancelled) {
                                throw new IllegalStateException("Check failed.");
                            }
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            total += read;
                            if (total > outcome.size) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            digest.update(buffer, 0, read);
                            output.write(buffer, 0, read);
                            ScopeUtils.ensureActive(scope);
                            dw6 progress = record.state;
                            progress.m(null, DirectUpdateState.copy((DirectUpdateState) progress.getValue(),
                                    null, total, null, false, 59));
                        }
                        output.getFD().sync();
                    } catch (Throwable outputError) {
                        me4.J(output, outputError);
                        throw outputError;
                    }
                    output.close();
                } catch (Throwable inputError) {
                    me4.J(input, inputError);
                    throw inputError;
                }
                input.close();
                if (total != outcome.size
                        || !ns.c1(digest.digest(), new HistoryDetailRoute(11)).equals(outcome.sha256)) {
                    throw new UpdateException("Update integrity check failed");
                }
            } catch (Throwable responseError) {
                me4.J(response, responseError);
                throw responseError;
            }
            response.close();
        } catch (Exception e) {
            file.delete();
            throw e;
        }
        ScopeUtils.ensureActive(scope);
        dw6 verifyingState = record.state;
        verifyingState.m(null, DirectUpdateState.copy((DirectUpdateState) verifyingState.getValue(),
                UpdatePhase.VERIFYING, 0L, null, false, 62));
        stageRef.X = storage;
        if (VerificationRecord.tempFile(record).renameTo(VerificationRecord.targetFile(record))) {
            stageRef.X = UpdateStage.VERIFICATION;
            record.verifier.onVerified(VerificationRecord.targetFile(record), outcome);
            ScopeUtils.ensureActive(scope);
            stageRef.X = storage;
            VerificationRecord.recordEvent(record, update, "downloaded");
            return outcome;
        }
        qb4.m("Check failed.");
        return null;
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

    /**
     * A downloaded archive's check against its manifest (SuspendingAction case 7, a recovered download's): its length and
     * SHA-256 must be the manifest's, as the download checks them while it writes; an unreadable file fails the same way.
     */
    public static void verifyFileChecksum(File file, VerificationOutcome outcome) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long total = 0L;
            try (InputStream input = new FileInputStream(file)) {
                byte[] buffer = new byte[65536];
                for (int read; (read = input.read(buffer)) != -1; ) {
                    digest.update(buffer, 0, read);
                    total += read;
                }
            }
            if (total == outcome.size && ns.c1(digest.digest(), new HistoryDetailRoute(11)).equals(outcome.sha256)) {
                return;
            }
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new UpdateException("Update integrity check failed");
        }
        throw new UpdateException("Update integrity check failed");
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
        Context context = (Context) this.verifier.payload;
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
