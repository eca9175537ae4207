package cn.brisarel.mobile;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.TestBackend;

/** Issue 6's jobs from the start: the profile tab's sign-in and account pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AuthStartTest {
    private static StartFixture signInForm(ApiServer server) throws Exception {
        StartFixture app = new StartFixture(server);
        app.tap("tab_profile");
        assertTrue(app.waitForText("Sign in", 5000));
        return app;
    }

    /** Job 8: an account given an initial password must change it first, then is signed in with the new one. */
    @Test
    public void job8SignsInByEmailAfterTheForcedFirstPasswordChange() throws Exception {
        ApiServer server = TestBackend.INSTANCE.server(false);
        server.addAccount("new@example.org", null, "given-secret").initialPassword = true;
        try (StartFixture app = signInForm(server)) {
            app.type("auth_identifier", "new@example.org");
            app.type("auth_password", "given-secret");
            app.tap("auth_login");
            assertTrue(app.waitForText("password_change_required", 5000));
            app.type("auth_new_password", "chosen-secret-1");
            assertTrue(app.tap("auth_change_password"));
            assertTrue(app.describe(), app.waitForText("Account and security", 5000));
            assertTrue(app.texts().contains("new@example.org"));
        }
    }
}
