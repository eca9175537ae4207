package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Composer;
import unnamed.TestBackend;

/** The start: the launched activity shows the main screen's tab bar; a tab item opens its tab over home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenTabsTest {
    @Test
    public void theTabBarShowsFiveTabsAndATabOpensOverHome() throws Exception {
        try (StartFixture app = new StartFixture(TestBackend.INSTANCE.server(false))) {
            List<String> tabs = new ArrayList<>();
            for (Composer.Shown shown : app.shown()) {
                if (shown.kind.equals("button") && shown.tag != null && shown.tag.startsWith("tab_")) {
                    tabs.add(shown.tag);
                }
            }
            assertEquals(Arrays.asList("tab_home", "tab_translation", "tab_learning", "tab_history", "tab_profile"), tabs);

            assertTrue(app.tap("tab_history"));
            // Back leaves the tab for home; from home it leaves the app.
            app.back();
            assertFalse(app.activity().isFinishing());
            app.back();
            assertTrue(app.activity().isFinishing());
        }
    }
}
