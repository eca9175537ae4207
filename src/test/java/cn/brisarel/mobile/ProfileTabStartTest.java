package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.TestBackend;

/** Jobs 7, 30 and 14 from the start: the session starts, a sign-in on the profile tab shows the account's overview, a sign-out the form again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileTabStartTest {
    private static void idleUntil(StartFixture app, String tag) throws InterruptedException {
        for (int i = 0; i < 100 && app.shown().stream().noneMatch(shown -> tag.equals(shown.tag)); i++) {
            StartFixture.waitFor(100);
        }
        assertTrue(tag + " never showed:\n" + app.describe(), app.shown().stream().anyMatch(shown -> tag.equals(shown.tag)));
    }

    /** The launched app, signed in on its profile tab as ana@example.org through the tab's form. */
    private static StartFixture signedIn() throws Exception {
        StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true));
        assertTrue(app.tap("tab_profile"));
        idleUntil(app, "auth_identifier");
        assertTrue(app.type("auth_identifier", "ana@example.org"));
        assertTrue(app.type("auth_password", "first-secret"));
        assertTrue(app.tap("auth_login"));
        idleUntil(app, "profile_menu_consent");
        return app;
    }

    @Test
    public void signedInTheProfileTabShowsTheAccountsOverview() throws Exception {
        try (StartFixture app = signedIn()) {
            // The overview: the account, its dashboard and membership with the catalog's plans, the privacy and support rows.
            idleUntil(app, "membership_plan_PERSONAL");
            idleUntil(app, "home_usage_trials");
            assertTrue(app.texts().contains("You have no membership."));
            assertEquals("ana@example.org", app.texts().get(0));
            for (String row : new String[]{"profile_menu_security", "profile_menu_consent", "profile_menu_feedback", "profile_membership_hide"}) {
                assertTrue(row, app.shown().stream().anyMatch(shown -> row.equals(shown.tag)));
            }
        }
    }

    /** Job 14 from the profile tab: signing out on its security page brings the tab back to the sign-in form. */
    @Test
    public void signingOutOnTheSecurityPageBringsBackTheSignInForm() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_security"));
            idleUntil(app, "security_logout");
            assertTrue(app.tap("security_logout"));
            idleUntil(app, "auth_identifier");
        }
    }
}
