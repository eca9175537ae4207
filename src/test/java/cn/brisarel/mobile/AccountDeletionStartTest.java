package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.TestBackend;

/** Job 16 from the start: on the profile tab's security page the account is deleted at once with its password; the tab signs out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountDeletionStartTest {
    private static void waitForTag(StartFixture app, String tag) throws InterruptedException {
        for (int i = 0; i < 100 && app.shown().stream().noneMatch(shown -> tag.equals(shown.tag)); i++) {
            StartFixture.waitFor(100);
        }
        assertTrue(tag + " never showed:\n" + app.describe(), app.shown().stream().anyMatch(shown -> tag.equals(shown.tag)));
    }

    @Test
    public void deletingTheAccountAtOnceSignsOutAndTheServerForgetsIt() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            assertTrue(app.tap("tab_profile"));
            waitForTag(app, "auth_identifier");
            assertTrue(app.type("auth_identifier", "ana@example.org"));
            assertTrue(app.type("auth_password", "first-secret"));
            assertTrue(app.tap("auth_login"));
            waitForTag(app, "profile_menu_security");
            assertTrue(app.tap("profile_menu_security"));
            assertTrue(app.tap("profile_menu_deletion"));
            waitForTag(app, "deletion_password");
            // A wrong password: the server refuses, the page says why and the account stays signed in.
            assertTrue(app.type("deletion_password", "wrong-secret"));
            assertTrue(app.tap("deletion_submit"));
            waitForTag(app, "deletion_error");
            assertTrue(app.texts().contains("account_reauthentication_failed"));
            assertTrue(app.type("deletion_password", "first-secret"));
            assertTrue(app.tap("deletion_submit"));
            waitForTag(app, "auth_identifier");
            // Signing in again fails: the account is gone.
            assertTrue(app.type("auth_identifier", "ana@example.org"));
            assertTrue(app.type("auth_password", "first-secret"));
            assertTrue(app.tap("auth_login"));
            StartFixture.waitFor(1000);
            assertEquals(0, app.shown().stream().filter(shown -> "profile_menu_security".equals(shown.tag)).count());
        }
    }
}
