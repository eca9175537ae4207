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

/**
 * Job 6 of the start: a direct-channel build asks for its update policy; one that requires a newer build stops new work
 * and shows the blocking screen in place of the tabs, one that offers a newer build shows its banner above them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdatePolicyStartTest {
    /** The app started (version code 1) under a policy whose latest build is 9 and whose minimum is [minimum]. */
    private static StartFixture start(ApiServer server, int minimum) throws Exception {
        server.route("GET", "/api/app/update-policy", call -> new ApiServer.Raw("application/json",
                ("{\"platform\":\"android\",\"channel\":\"direct\",\"revision\":2,\"policy\":{\"package_name\":\"cn.brisarel.mobile\","
                + "\"enabled\":true,\"latest\":{\"version_code\":9,\"version_name\":\"9\"},\"minimum_supported\":{\"version_code\":" + minimum + ","
                + "\"version_name\":\"" + minimum + "\"},\"force_enabled\":true,\"title\":{\"en\":\"Version 9\"},\"release_notes\":{\"en\":\"Faster OCR\"},"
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
        return new StartFixture(server);
    }

    @Test
    public void aPolicyRequiringANewerBuildStopsNewWorkBehindTheBlockingScreen() throws Exception {
        try (StartFixture app = start(TestBackend.INSTANCE.server(false), 9)) {
            MainActivity activity = (MainActivity) app.activity();
            assertTrue(app.describe(), app.waitForText("Version 9", 5000));
            assertFalse(activity.container.updateRepository.allowsNewWork());
            assertTrue(app.describe(), app.texts().contains("Faster OCR"));
            assertTrue(app.shown().stream().anyMatch(shown -> "update.required.open".equals(shown.tag)));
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
}
