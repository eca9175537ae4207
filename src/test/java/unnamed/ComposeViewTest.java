/*
 * Builds the profile body in a test ComposeView and checks it through the view's recorded texts,
 * its tagged elements and taps. Each row action appends its name to taps, so a test proves which
 * actions ran, and in what order, by comparing that list. show reads the screen from a
 * ModifierHolder inside the content lambda. Replacing the holder's value and then idling the main
 * looper recomposes the view with the new profile.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile screen's body composes in a ComposeView: its record shows the menu, a tap runs a row's action, a state change recomposes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeViewTest extends ActivityFixture {
    /**
     * Shared by every action this instance builds; JUnit makes a new test-class instance per test,
     * so each test starts with it empty.
     */
    private final List<String> taps = new ArrayList<>();

    /**
     * The returned action does no UI work and only records name, so a tap can be seen only through
     * taps.
     */
    private jh2 action(String name) {
        return () -> {
            taps.add(name);
            return am7.a;
        };
    }

    /** The profile body as a signed-out screen gives it: no security action, so deletion and logout show. */
    private ProfileOverviewContent profile(ProfileUiState state, jh2 security) {
        // Arguments are positional; security is the only slot a test varies, and the null slots
        // get no action.
        return new ProfileOverviewContent("Me", state, null, action("membership"), null, action("feedback"), action("legal"),
                security, action("deletion"), action("reload"), action("logout"), null, "account", 1L, action("general"),
                action("notifications"), null, action("consent"), action("permissions"));
    }

    private static ComposeView show(ModifierHolder screen) {
        Activity activity = TestBackend.INSTANCE.activity();
        ComposeView view = new ComposeView(activity);
        // The holder's value is read inside the lambda on each composition rather than captured
        // once, which lets setValue in a test swap the profile shown.
        view.setContent(new m01((Function2<Object, Object, Object>) (composer, changed) ->
                ((ProfileOverviewContent) screen.getValue()).k(new sb0(0f, 0f, 0f, 0f), composer, 0), true, 1));
        activity.setContentView(view);
        // Composition is posted to the main looper; until it is drained, shown() and texts() have
        // nothing composed to read.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static Composer.Shown find(ComposeView view, String tag) {
        // A linear scan that returns the first element with a matching tag; null means no such
        // element was composed, which the security test relies on.
        for (Composer.Shown shown : view.shown()) {
            if (tag.equals(shown.tag)) {
                return shown;
            }
        }
        return null;
    }

    @Test
    public void theProfileShowsItsGroupsAndATappedRowRunsItsAction() {
        ComposeView view = show(new ModifierHolder(profile(new ProfileUiState(), null)));

        assertEquals(Arrays.asList("Me", "Membership", "Plans and quota", "Language", "App language", "Notifications",
                "Privacy and security", "Consent", "Permissions", "Support", "Feedback", "Legal", "Delete account",
                "Delete your account and data"), view.composer.texts());
        assertEquals("Legal", find(view, "profile_menu_legal").text);
        assertEquals("button", find(view, "profile_menu_deletion").kind);
        assertTrue(view.tap("profile_menu_legal"));
        // The deletion row is reached by its two texts joined with a space rather than by a tag,
        // so both lines must keep this order.
        assertTrue(view.tap("Delete account Delete your account and data"));
        assertTrue(view.tap("profile_logout"));
        assertEquals(Arrays.asList("legal", "deletion", "logout"), taps);
    }

    @Test
    public void loadingRecomposesWithTheSignedOutRowAndAReloadThatTakesNoTap() {
        ModifierHolder screen = new ModifierHolder(profile(new ProfileUiState(), null));
        ComposeView view = show(screen);
        assertTrue(find(view, "profile_reload").enabled);

        // Only the state changes; the same holder and view are reused, and the idle below runs the
        // recomposition.
        screen.setValue(profile(ProfileUiState.copy$default(new ProfileUiState(), null, null, null, true, false, false, null, null,
                false, null, null, null, 4087), null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Not signed in", view.composer.texts().get(1));
        // false means the reload row cannot be tapped while loading, and taps staying empty
        // confirms that its action did not run.
        assertFalse(view.tap("profile_reload"));
        assertTrue(taps.isEmpty());
    }

    @Test
    public void aSecurityActionShowsItsRowAndHidesDeletionAndLogout() {
        ComposeView view = show(new ModifierHolder(profile(new ProfileUiState(), action("security"))));

        assertTrue(view.tap("profile_menu_security"));
        assertEquals(Arrays.asList("security"), taps);
        assertNull(find(view, "profile_menu_deletion"));
        assertNull(find(view, "profile_logout"));
    }
}
