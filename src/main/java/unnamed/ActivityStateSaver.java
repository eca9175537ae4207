/*
 * Supplies a Bundle on request, with mode picking the behaviour. Mode 0 snapshots the activity's
 * result registry: request codes, keys, launched keys and pending results. Any other mode drives
 * fragments down to the created state, dispatches ON_STOP to the lifecycle registry and returns an
 * empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import cn.brisarel.mobile.MainActivity;

import java.util.ArrayList;

public final class ActivityStateSaver implements pf6 {
    public final int mode;
    public final MainActivity activity;

    public ActivityStateSaver(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // unnamed.pf6
    public final Bundle a() {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ResultRegistry registry = mainActivity.resultRegistry;
                // The codes and keys lists are taken from the same map, so they line up by index
                // when the state is restored.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            default:
                // Repeats until moveFragmentsToCreated returns false, so fragments affected by an
                // earlier pass are handled too.
                while (MainActivity.moveFragmentsToCreated(((FragmentHost) mainActivity.fragmentController.delegate).fragmentManager)) {
                }
                mainActivity.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
        }
    }
}
