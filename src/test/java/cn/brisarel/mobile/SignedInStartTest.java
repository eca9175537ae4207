package cn.brisarel.mobile;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.NotificationListEmpty;
import unnamed.TestBackend;

/**
 * Job 1 of the start, signed in: the home shows the dashboard of the account that signed in on the profile tab, and the
 * profile's Notifications row opens the account's inbox, loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignedInStartTest {
    @Test
    public void theHomeShowsTheSignedInAccountAndTheProfileOpensItsInbox() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            app.tap("tab_profile");
            assertTrue(app.waitForText("Sign in", 5000));
            app.type("auth_identifier", "ana@example.org");
            app.type("auth_password", "first-secret");
            app.tap("auth_login");
            assertTrue(app.waitForText("Notifications", 5000));
            app.tap("tab_home");
            assertTrue(app.waitForText("ana@example.org", 5000));

            app.tap("tab_profile");
            app.tap("profile_menu_notifications");
            StartFixture.waitFor(500);
            assertTrue(((MainActivity) app.activity()).container.notificationListViewModel.getUiState().getValue().content instanceof NotificationListEmpty);
        }
    }
}
