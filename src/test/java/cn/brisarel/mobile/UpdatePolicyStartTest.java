package cn.brisarel.mobile;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.File;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import server.ApiServer;
import unnamed.ContextCallback;
import unnamed.DirectUpdateState;
import unnamed.ProfileRepository;
import unnamed.UpdateCallback;
import unnamed.UpdatePhase;
import unnamed.UpdateUiState;
import unnamed.VerificationRecord;
import unnamed.SuspendFunction2;
import unnamed.TestBackend;
import unnamed.VerificationOutcome;
import unnamed.VerificationRunner;

/**
 * Job 6 of the start: a direct-channel build asks for its update policy; one that requires a newer build stops new work
 * and shows the blocking screen in place of the tabs, one that offers a newer build shows its banner above them.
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

    /**
     * The host's part: the system's reading of a downloaded archive, build 9 of this package signed by [certificate].
     */
    private static File archive(StartFixture app, String certificate) throws Exception {
        File file = File.createTempFile("update", ".apk", app.app.getCacheDir());
        PackageInfo info = new PackageInfo();
        info.packageName = app.app.getPackageName();
        info.setLongVersionCode(9);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.minSdkVersion = 24;
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signing).setSignatures(new Signature[] {new Signature(certificate.getBytes(StandardCharsets.US_ASCII))});
        info.signingInfo = signing;
        ((ShadowPackageManager) shadowOf(app.app.getPackageManager())).setPackageArchiveInfo(file.getAbsolutePath(), info);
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

    @Test
    public void aVerifiedDirectUpdateWaitsForTheInstallPermissionThenGoesToTheSystemInstaller() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 1)) {
            assertTrue(app.describe(), app.waitForText("Version 9", 5000));
            ProfileRepository updates = ((MainActivity) app.activity()).container.updateRepository;
            VerificationRecord record = updates.record;
            VerificationRunner version = updates.currentUpdate();
            assertEquals(9L, version.versionCode);
            // The archive of build 9, downloaded and verified.
            record.directory.mkdirs();
            java.nio.file.Files.write(VerificationRecord.targetFile(record).toPath(), "apk".getBytes(StandardCharsets.US_ASCII));
            record.state.setValue(new DirectUpdateState(UpdatePhase.READY, version, 3L, 3L, null, true));

            record.install(version, new UpdateCallback(updates, version, 1), new ContextCallback(app.app, 4));
            assertEquals(UpdatePhase.INSTALL_PERMISSION, ((DirectUpdateState) record.state.getValue()).phase);
            Intent settings = shadowOf(app.app).getNextStartedActivity();
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            PackageInstaller installer = app.app.getPackageManager().getPackageInstaller();
            assertTrue(installer.getAllSessions().isEmpty());

            shadowOf(app.app.getPackageManager()).setCanRequestPackageInstalls(true);
            record.install(version, new UpdateCallback(updates, version, 1), new ContextCallback(app.app, 4));
            assertEquals(UpdatePhase.INSTALLER_OPENED, ((DirectUpdateState) record.state.getValue()).phase);
            assertEquals(1, installer.getAllSessions().size());
            assertEquals(app.app.getPackageName(), installer.getAllSessions().get(0).getAppPackageName());
            assertTrue(((UpdateUiState) updates.getUiState().getValue()).getAwaitingInstall());
        }
    }
}
