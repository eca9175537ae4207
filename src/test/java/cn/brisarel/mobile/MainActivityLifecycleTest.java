/*
 * Robolectric tests of MainActivity's lifecycle. One test records activity and fragment lifecycle
 * events in a shared list to check how they interleave. The other checks that the view-model store
 * survives a recreate.
 */
package cn.brisarel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.ApiServer;
import unnamed.TestBackend;
import unnamed.FragmentEntry;
import unnamed.FragmentHost;
import unnamed.LifecycleState;
import unnamed.ViewModelStore;

/**
 * MainActivity's lifecycle through BaseActivity and its fragment manager: a fragment the manager holds follows the
 * activity up (after the activity's own event) and down (before it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityLifecycleTest {
    @Test
    public void aHeldFragmentFollowsCreateStartResumePauseStopDestroy() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            Application app = RuntimeEnvironment.getApplication();
            StartFixture.signPackage(app);
            // The activity is built but not yet created, so both observers are in place before the
            // first event.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            MainActivity activity = controller.get();
            FragmentHost host = (FragmentHost) activity.fragmentController.delegate;
            FragmentEntry fragment = new FragmentEntry(host);
            // Adding the fragment straight to the manager's added set makes it held by the
            // manager, which then moves it along with the activity.
            host.fragmentManager.fragmentStore.added.add(fragment);
            List<String> seen = new ArrayList<>();
            activity.lifecycleRegistry.addObserver((owner, event) -> seen.add("activity " + event));
            fragment.lifecycleRegistry.addObserver((owner, event) -> seen.add("fragment " + event));

            controller.create().start().resume();
            assertEquals(LifecycleState.RESUMED, activity.getLifecycle().d);
            assertEquals(LifecycleState.RESUMED, fragment.lifecycleRegistry.currentState);
            controller.pause().stop().destroy();
            assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().d);
            // Going up, each fragment event follows the activity's; going down, each one comes
            // before it. So a fragment is paused, stopped and destroyed while its activity is
            // still in the earlier state.
            assertEquals(Arrays.asList("activity ON_CREATE", "fragment ON_CREATE", "activity ON_START", "fragment ON_START",
                    "activity ON_RESUME", "fragment ON_RESUME", "fragment ON_PAUSE", "activity ON_PAUSE",
                    "fragment ON_STOP", "activity ON_STOP", "fragment ON_DESTROY", "activity ON_DESTROY"), seen);
        }
    }

    @Test
    public void theViewModelsOutliveARecreationForAConfigurationChange() throws Exception {
        try (ApiServer server = TestBackend.INSTANCE.server(false)) {
            StartFixture.signPackage(RuntimeEnvironment.getApplication());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ViewModelStore store = controller.get().getViewModelStore();
            // recreate destroys and rebuilds the activity as for a configuration change; getting
            // the same store instance afterwards shows the view models were kept.
            controller.recreate();
            assertSame(store, controller.get().getViewModelStore());
            // The activity is torn down so it doesn't outlive the test; the server closes when the
            // try block ends.
            controller.pause().stop().destroy();
        }
    }
}
