/*
 * Runs a BaseActivity subclass through Robolectric's ActivityController and reads back its
 * lifecycle state, the events an observer records, and the listeners and saved-state registry that
 * BaseActivity holds. HostActivity adds its observer in onCreate after super.onCreate, and each
 * test builds a fresh controller. The saved-state test pairs two controllers: it saves the first
 * activity into a Bundle and creates the second from that Bundle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The activity's own callbacks drive BaseActivity's lifecycle, and its observers see each event in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityLifecycleTest {
    /**
     * Public and static so Robolectric can build it by class through buildActivity.
     */
    public static class HostActivity extends BaseActivity {
        final List<LifecycleEvent> events = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Records each event in arrival order. The first test expects ON_CREATE in the list
            // even though the observer is registered inside onCreate.
            getLifecycle().addObserver((owner, event) -> events.add(event));
        }
    }

    @Test
    public void createStartResumePauseStopDestroyReachTheObserver() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        HostActivity activity = controller.create().start().resume().get();
        assertEquals(LifecycleState.RESUMED, activity.getLifecycle().d);

        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().d);
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY), activity.events);
    }

    @Test
    public void savingStateMovesTheLifecycleBackToCreated() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        HostActivity activity = controller.create().start().resume().pause().get();
        // Saving state after pause is expected to emit ON_STOP as the last event and leave the
        // lifecycle at CREATED.
        controller.saveInstanceState(new Bundle());
        assertEquals(LifecycleState.CREATED, activity.getLifecycle().d);
        assertEquals(LifecycleEvent.ON_STOP, activity.events.get(activity.events.size() - 1));
    }

    @Test
    public void contextListenersHearOfTheActivityAtCreateAndNewIntentsReachTheirListeners() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        // get() before create() returns the instance without running onCreate, so both listeners
        // are in place before creation.
        HostActivity activity = controller.get();
        List<Object> seen = new ArrayList<>();
        activity.contextRegistry.listeners.add((ActivityContextRegistry.Listener) seen::add);
        activity.resultListeners.add((androidx.core.util.Consumer<Intent>) seen::add);
        assertEquals(0, seen.size());

        controller.create();
        // create passes the activity itself to the context listener, and the intent listener has
        // nothing yet. newIntent then passes the intent to that listener.
        assertEquals(Arrays.asList((Object) activity), seen);
        Intent intent = new Intent("cn.brisarel.mobile.playback.OPEN");
        controller.newIntent(intent);
        assertEquals(Arrays.asList(activity, intent), seen);
        controller.destroy();
        // After destroy the registry no longer holds the activity.
        assertEquals(null, activity.contextRegistry.activity);
    }

    @Test
    public void savedStateProvidersAreSavedWithTheActivityAndHandedBackOnceAfterRecreation() {
        ActivityController<HostActivity> first = Robolectric.buildActivity(HostActivity.class);
        Bundle state = new Bundle();
        state.putString("draft", "sabaidee");
        // Registered before create; when the state is saved, the provider's Bundle is stored under
        // the key "draft".
        first.get().savedStateHolder.registry.registerSavedStateProvider("draft", () -> state);
        Bundle saved = new Bundle();
        first.create().start().resume().pause().saveInstanceState(saved);

        ActivityController<HostActivity> second = Robolectric.buildActivity(HostActivity.class).create(saved);
        MultiHolder registry = second.get().savedStateHolder.registry;
        assertEquals("sabaidee", registry.consumeRestoredStateForKey("draft").getString("draft"));
        // consumeRestoredStateForKey hands the restored Bundle back once; a second call for the
        // same key gives null.
        assertEquals(null, registry.consumeRestoredStateForKey("draft"));
    }
}
