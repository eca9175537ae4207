package cn.brisarel.mobile;

import static org.junit.Assert.assertTrue;

import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.NotificationListEmpty;
import unnamed.NotificationListViewModel;
import unnamed.PreferencesSource;
import unnamed.TestBackend;

/**
 * The start, signed in: the home shows the dashboard of the account that signed in on the profile tab, the
 * profile's Notifications row opens the account's inbox, loaded, and its Notification settings row the account's
 * preferences, where a switched category is saved; a translation's notice, tapped there, opens the history tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignedInStartTest {
    @Test
    public void theHomeShowsTheSignedInAccountAndTheProfileOpensItsInboxAndSettings() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            TestBackend.INSTANCE.signedIn(true, TestBackend.INSTANCE.client(UUID.randomUUID().toString())).close();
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

            // A finished translation's notice leads to the history tab: tapped in the inbox, it opens that tab.
            assertTrue(app.describe(), app.translate("ສະບາຍດີ"));
            app.tap("tab_profile");
            app.tap("profile_menu_notifications");
            assertTrue(app.describe(), app.waitForText("Translation ready", 5000));
            assertTrue(app.tap(app.shown().stream().filter(shown -> shown.tag != null && shown.tag.startsWith("notification_item_")).findFirst().get().tag));
            StartFixture.waitFor(500);
            assertTrue(app.describe(), app.shown().stream().anyMatch(shown -> "history_search_input".equals(shown.tag)));
        }
    }
}
