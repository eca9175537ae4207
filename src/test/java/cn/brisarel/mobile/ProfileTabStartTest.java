package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.ComposeView;

/** Jobs 7, 30 and 14 from the start: the session starts, a sign-in on the profile tab shows the account's overview, a sign-out the form again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileTabStartTest {
    private static void idleUntil(ComposeView screen, String tag) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (unnamed.Composer.Shown shown : screen.shown()) {
                if (tag.equals(shown.tag)) {
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(tag + " never showed:\n" + screen.composer.describe());
    }

    /** The launched app, signed in on its profile tab as ana@example.org through the tab's form. */
    private static ComposeView signedIn(ApiServer server) throws Exception {
        server.pointHostHere();
        server.addAccount("ana@example.org", null, "first-secret");
        Application app = RuntimeEnvironment.getApplication();
        StartFixture.signPackage(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView screen = StartFixture.find(activity.getWindow().getDecorView());
        assertTrue(screen.tap("tab_profile"));
        idleUntil(screen, "auth_identifier");
        assertTrue(screen.type("auth_identifier", "ana@example.org"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.type("auth_password", "first-secret"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.tap("auth_login"));
        idleUntil(screen, "profile_menu_consent");
        return screen;
    }

    @Test
    public void signedInTheProfileTabShowsTheAccountsOverview() throws Exception {
        try (ApiServer server = new ApiServer(0, true)) {
            ComposeView screen = signedIn(server);
            // The overview: the account, its dashboard and membership with the catalog's plans, the privacy and support rows.
            idleUntil(screen, "membership_plan_PERSONAL");
            idleUntil(screen, "home_usage_trials");
            assertTrue(screen.composer.texts().contains("You have no membership."));
            assertEquals("ana@example.org", screen.composer.texts().get(0));
            for (String row : new String[]{"profile_menu_security", "profile_menu_consent", "profile_menu_feedback", "profile_membership_hide"}) {
                assertTrue(row, screen.shown().stream().anyMatch(shown -> row.equals(shown.tag)));
            }
        }
    }

    /** Job 14 from the profile tab: signing out on its security page brings the tab back to the sign-in form. */
    @Test
    public void signingOutOnTheSecurityPageBringsBackTheSignInForm() throws Exception {
        try (ApiServer server = new ApiServer(0, true)) {
            ComposeView screen = signedIn(server);
            assertTrue(screen.tap("profile_menu_security"));
            idleUntil(screen, "security_logout");
            assertTrue(screen.tap("security_logout"));
            idleUntil(screen, "auth_identifier");
        }
    }
}
