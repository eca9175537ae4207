package cn.brisarel.mobile;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import java.io.File;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.ContextCallback;
import unnamed.DirectUpdateState;
import unnamed.ProfileRepository;
import unnamed.UpdateCallback;
import unnamed.UpdatePhase;
import unnamed.UpdateStage;
import unnamed.UpdateUiState;
import unnamed.VerificationRecord;
import unnamed.SuspendFunction2;
import unnamed.TestBackend;
import unnamed.VerificationOutcome;
import unnamed.VerificationRunner;

/**
 * The update policy at the start: a direct-channel build asks for its update policy; one that requires a newer build stops new work
 * and shows the blocking screen in place of the tabs, one that offers a newer build shows its banner above them and is
 * downloaded, checked against its manifest, verified and handed to the system's installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdatePolicyStartTest {
    /** The app started (version code 1) under a policy whose latest build is 9 and whose minimum is [minimum]. */
    private static StartFixture start(ApiServer server, int minimum) throws Exception {
        StartFixture.directUpdates(server, minimum);
        return new StartFixture(server);
    }

    @Test
    public void aPolicyRequiringANewerBuildStopsNewWorkBehindTheBlockingScreen() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 9)) {
            MainActivity activity = (MainActivity) app.activity();
            assertTrue(app.describe(), app.waitForText("Version 9", 5000));
            assertFalse(activity.container.updateRepository.allowsNewWork());
            assertTrue(app.describe(), app.texts().contains("Faster OCR"));
            assertTrue(app.shown().stream().anyMatch(shown -> "update.required".equals(shown.tag)));
            assertFalse(app.describe(), app.shown().stream().anyMatch(shown -> "tab_home".equals(shown.tag)));
            // A legal task's and an audio task's notification tapped: their requests wait, the blocking screen stays, and
            // nothing reaches the main thread's uncaught exception handler (which ends an app on Android).
            java.util.List<Throwable> crashes = new java.util.ArrayList<>();
            Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
            try {
                app.send(new Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", java.util.UUID.randomUUID().toString()));
                app.send(new Intent("cn.brisarel.mobile.audio.OPEN").putExtra("request_id", java.util.UUID.randomUUID().toString()));
                StartFixture.waitFor(500);
            } finally {
                Thread.currentThread().setUncaughtExceptionHandler(handler);
            }
            assertEquals(java.util.List.of(), crashes);
            assertTrue(app.describe(), app.shown().stream().anyMatch(shown -> "update.required".equals(shown.tag)));
        }
    }

    @Test
    public void aPolicyOfferingANewerBuildShowsItsBannerAboveTheTabsUntilLater() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 1)) {
            assertTrue(app.describe(), app.waitForText("Version 9", 5000));
            assertTrue(((MainActivity) app.activity()).container.updateRepository.allowsNewWork());
            assertTrue(app.describe(), app.tap("tab_translation"));
            assertTrue(app.tap("update.optional.later"));
            assertFalse(app.describe(), app.texts().contains("Version 9"));
            assertTrue(app.shown().stream().anyMatch(shown -> "translation_input".equals(shown.tag)));
        }
    }

    /** An archive of build 9 signed by [certificate], as the system reads it. */
    private static File archive(StartFixture app, String certificate) throws Exception {
        File file = File.createTempFile("update", ".apk", app.app.getCacheDir());
        StartFixture.archiveInfo(app.app, file, certificate);
        return file;
    }

    @Test
    public void aDirectUpdateSignedByAnotherCertificateIsRefused() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 1)) {
            // The verifier the start gives a direct-channel build, checking an archive against the certificate
            // that UPDATE_SIGNING_SHA256 names (the installed one's).
            SuspendFunction2 verifier = ((MainActivity) app.activity()).container.updateRepository.record.verifier;
            VerificationOutcome update = new VerificationOutcome(new VerificationRunner(9, "9"), "apk", 1, "sha");
            assertThrows(IllegalArgumentException.class, () -> verifier.invoke(archive(app, "someone-else"), update));
            assertEquals(Unit.INSTANCE, verifier.invoke(archive(app, "brisarel-start"), update));
        }
    }

    /** Lets the app run until the record's progress passes [done] or 20 s have gone; that progress. */
    private static DirectUpdateState progress(VerificationRecord record, java.util.function.Predicate<DirectUpdateState> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.test((DirectUpdateState) record.state.getValue()) && System.currentTimeMillis() < end) {
            StartFixture.waitFor(100);
        }
        return (DirectUpdateState) record.state.getValue();
    }

    @Test
    public void anOfferedDirectUpdateIsDownloadedVerifiedAndHandedToTheSystemInstaller() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 1)) {
            ProfileRepository updates = ((MainActivity) app.activity()).container.updateRepository;
            VerificationRecord record = updates.record;
            // The offered build 9 is downloaded from the manifest's address, checked and verified, then goes to the installer
            // of itself, which first waits for the permission to request installs and opens its setting.
            DirectUpdateState state = progress(record, shown -> shown.phase == UpdatePhase.INSTALL_PERMISSION || shown.issue != null);
            assertEquals(state.toString(), UpdatePhase.INSTALL_PERMISSION, state.phase);
            assertArrayEquals((byte[]) app.server.archives.get(9L)[1], java.nio.file.Files.readAllBytes(VerificationRecord.targetFile(record).toPath()));
            assertEquals("downloaded", record.recovery.getProperty("event"));
            Intent settings = shadowOf(app.app).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            PackageInstaller installer = app.app.getPackageManager().getPackageInstaller();
            assertTrue(installer.getAllSessions().isEmpty());

            // Back from the setting with the permission: the screen's next start collects the update again (LaunchWorkerJob's
            // repeat on the lifecycle), which installs the ready build.
            shadowOf(app.app.getPackageManager()).setCanRequestPackageInstalls(true);
            app.controller.pause().stop();
            app.controller.restart().resume();
            state = progress(record, shown -> shown.phase == UpdatePhase.INSTALLER_OPENED || shown.issue != null);
            assertEquals(state.toString(), UpdatePhase.INSTALLER_OPENED, state.phase);
            assertEquals(1, installer.getAllSessions().size());
            assertEquals(app.app.getPackageName(), installer.getAllSessions().get(0).getAppPackageName());
            assertTrue(((UpdateUiState) updates.getUiState().getValue()).getAwaitingInstall());
        }
    }

    @Test
    public void aDownloadThatIsNotTheManifestsSha256IsRefusedAndNotTriedAgain() throws Exception {
        ApiServer server = TestBackend.INSTANCE.server(false);
        StartFixture.directUpdates(server, 1);
        // The network hands over other bytes of the archive's length.
        byte[] tampered = ((byte[]) server.archives.get(9L)[1]).clone();
        tampered[50000] ^= 1;
        server.route("GET", "/android/{file}", call -> new ApiServer.Raw("application/vnd.android.package-archive", tampered));
        try (StartFixture app = new StartFixture(server)) {
            VerificationRecord record = ((MainActivity) app.activity()).container.updateRepository.record;
            DirectUpdateState state = progress(record, shown -> shown.issue != null);
            assertEquals(state.toString(), UpdateStage.DOWNLOAD, state.issue);
            assertEquals(UpdatePhase.IDLE, state.phase);
            assertFalse(VerificationRecord.tempFile(record).exists());
            assertFalse(VerificationRecord.targetFile(record).exists());
            StartFixture.waitFor(500);
            assertEquals(state, record.state.getValue());
            assertTrue(app.app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        }
    }
}
