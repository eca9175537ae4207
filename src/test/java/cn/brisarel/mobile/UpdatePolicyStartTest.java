package cn.brisarel.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.TestBackend;

/** Job 6 of the start: a direct-channel build asks for its update policy, and one that requires a newer build stops new work. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdatePolicyStartTest {
    @Test
    public void aPolicyRequiringANewerBuildStopsNewWork() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            server.route("GET", "/api/app/update-policy", call -> new ApiServer.Raw("application/json",
                    ("{\"platform\":\"android\",\"channel\":\"direct\",\"revision\":2,\"policy\":{\"package_name\":\"cn.brisarel.mobile\","
                    + "\"enabled\":true,\"latest\":{\"version_code\":9,\"version_name\":\"9\"},\"minimum_supported\":{\"version_code\":9,"
                    + "\"version_name\":\"9\"},\"force_enabled\":true,\"title\":{\"en\":\"Update\"},\"release_notes\":{\"en\":\"-\"},"
                    + "\"update_url\":\"https://api.product.example/app.apk\",\"published_at\":\"2026-12-01T00:00:00Z\"}}").getBytes(StandardCharsets.UTF_8)));
            Application app = RuntimeEnvironment.getApplication();
            StartFixture.signPackage(app);
            // The host's part: the build's update meta-data, naming the start's signing certificate.
            PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            StringBuilder digest = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(info.signingInfo.getApkContentsSigners()[0].toByteArray())) {
                digest.append(String.format("%02X", b));
            }
            Bundle metaData = new Bundle();
            metaData.putString("cn.brisarel.mobile.UPDATE_CHANNEL", "direct");
            metaData.putString("cn.brisarel.mobile.UPDATE_SIGNING_SHA256", digest.toString());
            metaData.putString("cn.brisarel.mobile.UPDATE_DESTINATION", "cache");
            info.applicationInfo.metaData = metaData;

            MainActivity activity = (MainActivity) new StartFixture(server).activity();
            for (int i = 0; i < 200 && activity.container.updateRepository.allowsNewWork(); i++) {
                StartFixture.waitFor(10);
            }
            assertFalse(activity.container.updateRepository.allowsNewWork());
        }
    }
}
