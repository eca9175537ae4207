/*
 * Robolectric tests that drive the learning tab through StartFixture, tapping and typing by tag
 * and reading the shown nodes back, against a test server that each test starts and closes with
 * try-with-resources. The first test checks the dictionary search before and after signing in. The
 * second browses the bundled phrasebook, copies a phrase's Lao to the clipboard and toggles its
 * recording. Two helpers read the shown nodes: waitForTag polls until a tag appears, and
 * tagsStarting collects the tags under a prefix.
 */
package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Composer;
import unnamed.TestBackend;

/** Learning from the start: the dictionary search and entry, the offline phrasebook. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LearningStartTest {
    /**
     * Polls at most 100 times with 50 ms waits between passes, so about 5 seconds in all. It
     * returns true on the first pass where any shown node carries the tag, and false if none ever
     * does.
     */
    private static boolean waitForTag(StartFixture app, String tag) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Composer.Shown shown : app.shown()) {
                if (tag.equals(shown.tag)) {
                    return true;
                }
            }
            StartFixture.waitFor(50);
        }
        return false;
    }

    /**
     * Keeps the shown nodes' order and skips nodes without a tag; an empty list means nothing
     * under the prefix is shown.
     */
    private static List<String> tagsStarting(StartFixture app, String prefix) {
        List<String> tags = new ArrayList<>();
        for (Composer.Shown shown : app.shown()) {
            if (shown.tag != null && shown.tag.startsWith(prefix)) {
                tags.add(shown.tag);
            }
        }
        return tags;
    }

    /** The dictionary (its search bar, ActionTask kind 6): signed out, a search asks to sign in and its button opens the sign-in form; signed in, the word's entry shows and opens. */
    @Test
    public void searchesTheDictionaryOnceSignedInAndOpensTheEntry() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(true))) {
            assertTrue(app.tap("tab_learning"));
            assertTrue(app.type("dictionary_search_input", "学习"));
            // Signed out, the search offers a sign-in button in place of results.
            assertTrue(app.describe(), waitForTag(app, "dictionary_login"));
            assertTrue(app.tap("dictionary_login"));
            assertTrue(app.describe(), waitForTag(app, "auth_identifier"));
            app.type("auth_identifier", "ana@example.org");
            app.type("auth_password", "first-secret");
            app.tap("auth_login");
            // The account's email showing is taken as the sign-in having finished.
            assertTrue(app.describe(), app.waitForText("ana@example.org", 5000));

            assertTrue(app.tap("tab_learning"));
            assertTrue(app.type("dictionary_search_input", "学习"));
            assertTrue(app.describe(), app.waitForText("学习", 5000));
            List<String> entries = tagsStarting(app, "dictionary_entry_");
            // Exactly one entry tag is expected for the word, and the get(0) below relies on it.
            assertEquals(app.describe(), 1, entries.size());
            assertTrue(app.tap(entries.get(0)));
            assertTrue(app.describe(), waitForTag(app, "dictionary_detail_lao"));
            assertTrue(app.texts().contains("学习"));
        }
    }

    /** The bundled phrasebook by category and search text; a tapped phrase's Lao is copied and its recording played. */
    @Test
    public void browsesThePhrasebookAndCopiesAPhrase() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(false))) {
            assertTrue(app.tap("tab_learning"));
            assertTrue(app.tap("learning_phrasebook"));
            // The category chips by name.
            assertEquals(List.of("Taxi", "Housing"), List.of(MembershipStartTest.text(app, "phrasebook.category.taxi"), MembershipStartTest.text(app, "phrasebook.category.housing")));
            assertTrue(app.tap("phrasebook.category.medical"));
            List<String> medical = tagsStarting(app, "phrasebook.phrase.");
            // Choosing a category narrows the list to that category's phrases: 20 here, none from
            // another category.
            assertEquals(20, medical.size());
            assertTrue(medical.toString(), medical.stream().allMatch(tag -> tag.startsWith("phrasebook.phrase.medical-")));

            assertTrue(app.type("phrasebook.search", "机场"));
            // The search text stays applied after switching to all categories, so only the one
            // matching phrase is left.
            assertTrue(app.tap("phrasebook.category.all"));
            assertEquals(List.of("phrasebook.phrase.taxi-airport"), tagsStarting(app, "phrasebook.phrase."));
            assertTrue(app.tap("phrasebook.phrase.taxi-airport"));
            assertTrue(app.tap("phrasebook.copy.lao"));
            ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("ກະລຸນາພາຂ້ອຍໄປສະໜາມບິນ.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // Its bundled recording plays (the device's media player reads its length) until it ends; a second tap stops it.
            assertTrue(app.tap("phrasebook.listen"));
            // The button's label flips to Stop as soon as playback starts, then back to Listen
            // within 3 seconds when the recording ends; the two taps after that check that a
            // second tap stops playback early.
            assertTrue(app.describe(), app.texts().contains("Stop"));
            assertTrue(app.describe(), app.waitForText("Listen", 3000));
            assertTrue(app.tap("phrasebook.listen"));
            assertTrue(app.describe(), app.texts().contains("Stop"));
            assertTrue(app.tap("phrasebook.listen"));
            assertTrue(app.describe(), app.texts().contains("Listen"));
        }
    }
}
