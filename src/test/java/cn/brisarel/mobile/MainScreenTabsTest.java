package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.ComposeView;
import unnamed.Composer;

/** Job 1 of the start: the launched activity shows the main screen's tab bar; a tab item opens its tab over home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainScreenTabsTest {
    private static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabBarShowsFiveTabsAndATabOpensOverHome() throws Exception {
        try (ApiServer server = new ApiServer(0, true)) {
            server.pointHostHere();
            Application app = RuntimeEnvironment.getApplication();
            AppStart.signPackage(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ComposeView screen = find(activity.getWindow().getDecorView());
            List<String> tabs = new ArrayList<>();
            for (Composer.Shown shown : screen.shown()) {
                if (shown.kind.equals("button") && shown.tag != null && shown.tag.startsWith("tab_")) {
                    tabs.add(shown.tag);
                }
            }
            assertEquals(Arrays.asList("tab_home", "tab_translation", "tab_learning", "tab_history", "tab_profile"), tabs);

            assertTrue(screen.tap("tab_history"));
            shadowOf(Looper.getMainLooper()).idle();
            // Back leaves the tab for home; from home it leaves the app.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
