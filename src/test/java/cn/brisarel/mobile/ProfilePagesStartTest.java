package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.TestBackend;

/** The signed-in profile tab's pages from the start: deletion (16), permissions (32). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfilePagesStartTest {
    static void waitForTag(StartFixture app, String tag) throws InterruptedException {
        for (int i = 0; i < 100 && app.shown().stream().noneMatch(shown -> tag.equals(shown.tag)); i++) {
            StartFixture.waitFor(100);
        }
        assertTrue(tag + " never showed:\n" + app.describe(), app.shown().stream().anyMatch(shown -> tag.equals(shown.tag)));
    }

    /** The launched app with ana@example.org signed in on its profile tab. */
    static StartFixture signedIn() throws Exception {
        StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true));
        assertTrue(app.describe(), app.signIn());
        waitForTag(app, "profile_menu_security");
        return app;
    }

    /** Job 16: on the security page the account is deleted at once with its password; the tab signs out to the sign-in form, which says so. */
    @Test
    public void deletingTheAccountAtOnceSignsOutAndTheServerForgetsIt() throws Exception {
        try (StartFixture app = signedIn()) {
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
            // The sign-in form says the account was deleted.
            assertTrue(app.describe(), app.waitForText("account_deleted", 5000));
            // Signing in again fails: the account is gone.
            assertTrue(app.type("auth_identifier", "ana@example.org"));
            assertTrue(app.type("auth_password", "first-secret"));
            assertTrue(app.tap("auth_login"));
            StartFixture.waitFor(1000);
            assertEquals(0, app.shown().stream().filter(shown -> "profile_menu_security".equals(shown.tag)).count());
        }
    }

    /** Job 32: the permissions page shows each permission's state as the system has it when the page opens. */
    @Test
    public void thePermissionsPageShowsEachPermissionsState() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_permissions"));
            waitForTag(app, "profile_permission_camera_status");
            assertEquals("Denied", status(app, "camera"));
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            assertTrue(app.tap("profile_back"));
            assertTrue(app.tap("profile_menu_permissions"));
            assertEquals("Allowed", status(app, "camera"));
        }
    }

    /** Job 35: the language page keeps the language picked, which the app's localized parts then read. */
    @Test
    public void theLanguagePageKeepsTheLanguagePicked() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_general"));
            assertTrue(app.texts().contains("* Chinese"));
            assertTrue(app.tap("language_lo-LA"));
            assertTrue(app.texts().contains("* Lao"));
            assertEquals("lo-LA", ((BrisarelApplication) app.app).getAppState().localeConfig.languageTag());
        }
    }

    /** Job 34: the legal row opens the legal page (the app's version, the documents), a document its page, back the list. */
    @Test
    public void theLegalPageListsTheDocumentsAndOpensOne() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_legal"));
            String version = app.shown().stream().filter(shown -> "profile_legal_version".equals(shown.tag)).findFirst().get().text;
            assertTrue(version, version.startsWith("Version "));
            assertTrue(app.tap("profile_legal_terms_of_service"));
            assertTrue(app.texts().contains("Terms of service"));
            waitForTag(app, "profile_legal_document");
            assertTrue(app.tap("profile_back"));
            waitForTag(app, "profile_legal_privacy_policy");
        }
    }

    private static String status(StartFixture app, String key) {
        return app.shown().stream().filter(shown -> ("profile_permission_" + key + "_status").equals(shown.tag)).findFirst().get().text;
    }
}
