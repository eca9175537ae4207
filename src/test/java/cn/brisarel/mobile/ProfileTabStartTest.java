package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.brisarel.mobile.MembershipStartTest.waitForText;
import static cn.brisarel.mobile.ProfilePagesStartTest.waitForTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.TestBackend;

/** The profile tab from the start: the session starts, a sign-in on the profile tab shows the account's overview, a sign-out the form again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileTabStartTest {
    @Test
    public void signedInTheProfileTabShowsTheAccountsOverview() throws Exception {
        try (StartFixture app = ProfilePagesStartTest.signedIn()) {
            // The overview: the account, its dashboard and membership (the first commit's membership page) with the catalog's plans, the privacy and support rows.
            waitForTag(app, "membership.plan.personal");
            waitForTag(app, "home_usage_trials");
            assertTrue(app.texts().contains("No plan"));
            assertEquals("ana@example.org", app.texts().get(0));
            for (String row : new String[]{"profile_menu_security", "profile_menu_consent", "profile_menu_feedback", "profile_membership_hide"}) {
                assertTrue(row, app.shown().stream().anyMatch(shown -> row.equals(shown.tag)));
            }
            // Hidden, the membership is a row opening its page (profile/membership), whose back returns to the overview.
            assertTrue(app.tap("profile_membership_hide"));
            assertTrue(app.tapWhenShown("profile_menu_membership", 5000));
            waitForTag(app, "membership.plan.personal");
            assertTrue(app.tap("membership.back"));
            waitForTag(app, "profile_menu_membership");
        }
    }

    /** The account's dashboard and the plans failing on the server, the profile says so in words; offline, its retry says there is no connection. */
    @Test
    public void aDashboardAndPlansThatFailToLoadAreSaidInWords() throws Exception {
        ApiServer server = TestBackend.INSTANCE.server(true);
        server.route("GET", "/api/user/bootstrap", call -> { throw new ApiServer.Failure(503, "service_unavailable"); });
        server.route("GET", "/api/user/billing/catalog", call -> { throw new ApiServer.Failure(503, "service_unavailable"); });
        try (StartFixture app = new StartFixture(server)) {
            assertTrue(app.describe(), app.signIn());
            waitForText(app, "profile_dashboard_error", "Your usage could not be loaded.");
            waitForText(app, "membership.alert", "The plans could not be loaded.");
            server.close();
            assertTrue(app.tap("profile_dashboard_retry"));
            waitForText(app, "profile_dashboard_error", "No connection. Try again.");
        }
    }

    /**
     * From the profile tab: signing out on its security page brings the tab back to the sign-in form. Its Change
     * password first opens the recovery's sheet for the account (its recovery page, LoginForms).
     */
    @Test
    public void signingOutOnTheSecurityPageBringsBackTheSignInForm() throws Exception {
        try (StartFixture app = ProfilePagesStartTest.signedIn()) {
            assertTrue(app.tap("profile_menu_security"));
            waitForTag(app, "security_logout");
            assertTrue(app.tap("security_password"));
            waitForTag(app, "recovery_identifier");
            assertTrue(app.tap("security_logout"));
            assertTrue(app.tap("security_logout_confirm"));
            waitForTag(app, "auth_identifier");
        }
    }

    /** A phone account signed in: the overview's title is its number, and Change password opens its recovery by phone on that number. */
    @Test
    public void aPhoneAccountsProfileAndRecoveryShowItsNumber() throws Exception {
        ApiServer server = TestBackend.INSTANCE.server(false);
        server.addAccount(null, "+8613800138000", "phone-secret");
        try (StartFixture app = new StartFixture(server)) {
            assertTrue(app.tap("tab_profile"));
            assertTrue(app.describe(), app.tapWhenShown("Phone", 10000));
            assertTrue(app.type("auth_identifier", "13800138000"));
            assertTrue(app.type("auth_password", "phone-secret"));
            assertTrue(app.tap("auth_login"));
            waitForTag(app, "profile_menu_security");
            assertEquals("+8613800138000", app.texts().get(0));
            assertTrue(app.tap("profile_menu_security"));
            assertTrue(app.tapWhenShown("security_password", 5000));
            waitForTag(app, "recovery_identifier");
            assertEquals(app.describe(), "13800138000", app.shown().stream().filter(shown -> "recovery_identifier".equals(shown.tag)).findFirst().get().text);
        }
    }
}
