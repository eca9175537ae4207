package cn.brisarel.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
