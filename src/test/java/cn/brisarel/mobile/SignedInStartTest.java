package cn.brisarel.mobile;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.NotificationListEmpty;
import unnamed.NotificationListViewModel;
import unnamed.PreferencesSource;
import unnamed.TestBackend;

/**
 * Job 1 of the start, signed in: the home shows the dashboard of the account that signed in on the profile tab, the
 * profile's Notifications row opens the account's inbox, loaded, and its Notification settings row the account's
 * preferences, where a switched category is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignedInStartTest {
    @Test
    public void theHomeShowsTheSignedInAccountAndTheProfileOpensItsInboxAndSettings() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            assertTrue(app.describe(), app.signIn());
            assertTrue(app.waitForText("Notifications", 5000));
            app.tap("tab_home");
            assertTrue(app.waitForText("ana@example.org", 5000));

            app.tap("tab_profile");
            app.tap("profile_menu_notifications");
            StartFixture.waitFor(500);
            NotificationListViewModel inbox = ((MainActivity) app.activity()).container.notificationListViewModel;
            assertTrue(inbox.getUiState().getValue().content instanceof NotificationListEmpty);

            app.back();
            app.tap("profile_menu_notification_settings");
            StartFixture.waitFor(500);
            assertTrue(app.tap("notification_switch_task"));
            assertTrue(app.tap("notification_preferences_save"));
            StartFixture.waitFor(500);
            assertTrue(((PreferencesSource) inbox.getSettings().getValue().getFirst()).preferences.taskEnabled);
        }
    }
}
