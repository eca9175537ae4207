package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import cn.brisarel.mobile.feature.profile.ProfileApi;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ApiService;
import unnamed.CloudConsent;
import unnamed.TestBackend;

/** The signed-in profile tab's pages from the start: deletion (16), consent (31), permissions (32), help and feedback (33), legal (34), language (35), the guide and home's notification prompt (36). */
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

    /** On the security page the account is deleted at once with its password, confirmed; the tab signs out to the sign-in form, which says so. */
    @Test
    public void deletingTheAccountAtOnceSignsOutAndTheServerForgetsIt() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_security"));
            assertTrue(app.tap("security_delete"));
            waitForTag(app, "deletion_password");
            // No password typed: the submit is off.
            assertFalse(app.tap("profile_deletion_submit"));
            // A wrong password: the server refuses, the page says why and the account stays signed in.
            assertTrue(app.type("deletion_password", "wrong-secret"));
            assertTrue(app.tap("profile_deletion_submit"));
            assertTrue(app.tap("profile_deletion_confirm"));
            waitForTag(app, "profile_deletion_error");
            assertTrue(app.texts().contains("The password is wrong."));
            assertTrue(app.type("deletion_password", "first-secret"));
            assertTrue(app.tap("profile_deletion_submit"));
            assertTrue(app.tap("profile_deletion_confirm"));
            waitForTag(app, "auth_identifier");
            // The sign-in form says the account was deleted.
            assertTrue(app.describe(), app.waitForText("Your account has been deleted.", 5000));
            // Signing in again fails: the account is gone.
            assertTrue(app.type("auth_identifier", "ana@example.org"));
            assertTrue(app.type("auth_password", "first-secret"));
            assertTrue(app.tap("auth_login"));
            StartFixture.waitFor(1000);
            assertEquals(0, app.shown().stream().filter(shown -> "profile_menu_security".equals(shown.tag)).count());
        }
    }

    /** The permissions page shows each permission's state as the system has it when the page opens (the network's granted at install). */
    @Test
    public void thePermissionsPageShowsEachPermissionsState() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_permissions"));
            waitForTag(app, "profile_permission_camera_status");
            assertEquals("Allowed", status(app, "network"));
            assertEquals("Denied", status(app, "camera"));
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            assertTrue(app.tap("profile_back"));
            assertTrue(app.tap("profile_menu_permissions"));
            assertEquals("Allowed", status(app, "camera"));
        }
    }

    /**
     * The language page keeps the language picked, which the app's localized parts then read; the activity is
     * recreated in it, and the page, opened again, marks Lao in Lao.
     */
    @Test
    public void theLanguagePageKeepsTheLanguagePicked() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_general"));
            assertTrue(app.texts().contains("* Chinese"));
            assertTrue(app.tap("language_lo-LA"));
            assertTrue(app.tap("tab_profile") && app.tap("profile_menu_general"));
            Configuration lao = new Configuration(app.app.getResources().getConfiguration());
            lao.setLocale(Locale.forLanguageTag("lo-LA"));
            String marked = "* " + app.app.createConfigurationContext(lao).getString(R.string.playback_language_lao);
            assertTrue(app.describe(), app.texts().contains(marked));
            assertEquals("lo-LA", ((BrisarelApplication) app.app).getAppState().localeConfig.languageTag());
        }
    }

    /** The legal row opens the legal page (the app's version, the documents), a document its page with its own text in Chinese and Lao, back the list. */
    @Test
    public void theLegalPageListsTheDocumentsAndOpensOne() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_legal"));
            String version = app.shown().stream().filter(shown -> "profile_legal_version".equals(shown.tag)).findFirst().get().text;
            assertTrue(version, version.startsWith("Version "));
            assertTrue(app.tap("profile_legal_terms_of_service"));
            assertTrue(app.texts().contains("Terms of service"));
            waitForTag(app, "legal_document_text");
            // The document shipped in the app's assets, in Chinese, then in Lao by the language button; not the notice.
            assertTrue(shown(app, "legal_document_text"), shown(app, "legal_document_text").startsWith("服务条款"));
            assertTrue(app.tap("legal_document_language"));
            for (int i = 0; i < 50 && !shown(app, "legal_document_text").startsWith("ເງື່ອນໄຂການໃຊ້ບໍລິການ"); i++) {
                StartFixture.waitFor(100);
            }
            assertTrue(shown(app, "legal_document_text"), shown(app, "legal_document_text").startsWith("ເງື່ອນໄຂການໃຊ້ບໍລິການ"));
            assertTrue(app.tap("legal_document_back"));
            waitForTag(app, "profile_legal_privacy_policy");
        }
    }

    /** The consent row opens the consent page, whose switches turn on the cloud processing (its policy version) and the improvement program on the server. */
    @Test
    public void theConsentPageTurnsOnCloudProcessingAndTheImprovementProgram() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_consent"));
            waitForTag(app, "privacy_cloud_policy");
            assertEquals("cloud-processing-v1", shown(app, "privacy_cloud_policy"));
            assertEquals("Off", shown(app, "privacy_cloud"));
            assertTrue(app.tap("privacy_cloud"));
            assertTrue(app.describe(), app.waitForText("Cloud processing is on.", 5000));
            assertEquals("On", shown(app, "privacy_cloud"));
            assertTrue(app.tapWhenShown("privacy_improvement", 5000));
            for (int i = 0; i < 50 && !"On".equals(shown(app, "privacy_improvement")); i++) {
                StartFixture.waitFor(100);
            }
            assertEquals("On", shown(app, "privacy_improvement"));
            ProfileApi api = new ProfileApi(new ApiService(TestBackend.INSTANCE.signedIn(false, TestBackend.INSTANCE.client(java.util.UUID.randomUUID().toString())), 7));
            assertTrue(((CloudConsent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.fetchCloudConsent(() -> true, c))).getAccepted());
        }
    }

    /** The help row opens the help page, a topic opens its text, the support address is copied, and its support row opens the feedback page, which sends the text and shows the ticket. */
    @Test
    public void theHelpPageLeadsToSupportFeedbackWhichIsSent() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.tap("profile_menu_help"));
            waitForTag(app, "help_section_password");
            assertTrue(app.tap("help_section_password"));
            assertEquals("Reset your password from the sign-in screen.", shown(app, "help_body_password"));
            assertTrue(app.tap("profile_help_copy_email"));
            assertEquals("The email address was copied.", shown(app, "profile_help_message"));
            assertTrue(app.tap("profile_help_feedback"));
            waitForTag(app, "profile_feedback_description");
            assertTrue(app.type("profile_feedback_description", "The camera page stays dark after a photo."));
            assertTrue(app.tap("profile_feedback_submit"));
            waitForTag(app, "feedback_ticket");
            assertTrue(shown(app, "feedback_ticket"), !shown(app, "feedback_ticket").isEmpty());
        }
    }

    /** The profile's guide entry opens the guide's steps; the step reached is kept for the next time it opens, its end marks it completed, and a step's feature opens its tab. */
    @Test
    public void theGuideKeepsItsStepAndIsCompletedAtItsEnd() throws Exception {
        try (StartFixture app = signedIn()) {
            assertTrue(app.describe(), app.tap("profile_open_guide"));
            assertEquals("Everyday translation", shown(app, "guide_title"));
            assertTrue(app.tap("guide_next"));
            assertEquals("Words", shown(app, "guide_title"));
            assertTrue(app.tap("guide_close"));
            assertEquals(0, app.shown().stream().filter(shown -> "guide_title".equals(shown.tag)).count());
            android.content.SharedPreferences guide = app.app.getSharedPreferences("feature_guide_v1", 0);
            StartFixture.waitFor(100);
            assertEquals(1, guide.getInt("step", 0));
            assertTrue(app.tap("profile_open_guide"));
            assertEquals("Words", shown(app, "guide_title"));
            while (app.tap("guide_next")) {
                // to the last step
            }
            assertEquals("5 / 5", shown(app, "guide_step"));
            assertTrue(app.tap("guide_finish"));
            StartFixture.waitFor(100);
            assertTrue(guide.getBoolean("completed", false));
            assertEquals(0, guide.getInt("step", -1));
            // A step's "Try it" opens its feature's tab.
            assertTrue(app.tap("profile_open_guide"));
            assertTrue(app.tap("guide_open_feature"));
            waitForTag(app, "translation_input");
        }
    }

    /** The guide's stored step is kept within its steps: one past the last (an older guide's) opens the last step. */
    @Test
    public void aStoredStepPastTheGuidesEndOpensItsLastStep() throws Exception {
        try (StartFixture app = signedIn()) {
            app.app.getSharedPreferences("feature_guide_v1", 0).edit().putInt("step", 42).commit();
            assertTrue(app.tap("profile_open_guide"));
            assertEquals("5 / 5", shown(app, "guide_step"));
        }
    }

    /**
     * The guide and the notification prompt on home from the start: the guide's banner opens the guide and, dismissed, stays away; the notification prompt
     * asks for POST_NOTIFICATIONS and, once the answer comes (granted), is handled for good.
     */
    @Test
    public void homeOffersTheGuideAndAsksForNotificationsUntilAnswered() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            waitForTag(app, "home_notification_enable");
            assertTrue(app.tap("home_open_guide"));
            assertEquals("Everyday translation", shown(app, "guide_title"));
            assertTrue(app.tap("guide_close"));
            assertTrue(app.tap("home_dismiss_guide"));
            assertEquals(0, app.shown().stream().filter(shown -> "home_open_guide".equals(shown.tag)).count());
            assertTrue(app.tap("home_notification_enable"));
            assertEquals(java.util.List.of(Manifest.permission.POST_NOTIFICATIONS),
                    java.util.List.of(shadowOf(app.activity()).getLastRequestedPermission().requestedPermissions));
            assertTrue(app.answer("POST_NOTIFICATIONS", true));
            StartFixture.waitFor(200);
            assertEquals(app.describe(), 0, app.shown().stream().filter(shown -> "home_notification_enable".equals(shown.tag)).count());
            assertTrue(app.app.getSharedPreferences("notification_permission", 0).getBoolean("notification_prompt_handled", false));
        }
    }

    /** The notification prompt's later: handled for good without asking for the permission. */
    @Test
    public void laterHandlesTheNotificationPromptWithoutAsking() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            waitForTag(app, "home_notification_later");
            assertTrue(app.tap("home_notification_later"));
            StartFixture.waitFor(200);
            assertEquals(0, app.shown().stream().filter(shown -> "home_notification_enable".equals(shown.tag)).count());
            assertEquals(null, shadowOf(app.activity()).getLastRequestedPermission());
            assertTrue(app.app.getSharedPreferences("notification_permission", 0).getBoolean("notification_prompt_handled", false));
        }
    }

    private static String shown(StartFixture app, String tag) {
        return app.shown().stream().filter(shown -> tag.equals(shown.tag)).findFirst().get().text;
    }

    private static String status(StartFixture app, String key) {
        return app.shown().stream().filter(shown -> ("profile_permission_" + key + "_status").equals(shown.tag)).findFirst().get().text;
    }
}
