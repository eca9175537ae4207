// Stand-in: AndroidX's Fragment under its renamed name, as its manager drives it: its lifecycle registry follows the
// manager state, with a child manager of its own.
package unnamed;

public class FragmentEntry {
    public final FragmentHost host;
    public final ProfileSettings lifecycleRegistry;
    public FragmentManagerImpl childFragmentManager;

    public FragmentEntry(FragmentHost host) {
        this.host = host;
        this.lifecycleRegistry = new ProfileSettings(this, true);
    }

    public FragmentManagerImpl getChildFragmentManager() {
        if (this.childFragmentManager == null) {
            this.childFragmentManager = new FragmentManagerImpl(this.host);
        }
        return this.childFragmentManager;
    }

    /** Follows a manager state: created below 5, started below 7, resumed at 7; destroyed below 1 once created. */
    public void moveToState(int state) {
        LifecycleState target;
        if (state >= 7) {
            target = LifecycleState.RESUMED;
        } else if (state >= 5) {
            target = LifecycleState.STARTED;
        } else if (state >= 1) {
            target = LifecycleState.CREATED;
        } else {
            target = this.lifecycleRegistry.currentState == LifecycleState.INITIALIZED ? LifecycleState.INITIALIZED : LifecycleState.DESTROYED;
        }
        this.lifecycleRegistry.setCurrentState(target);
        if (this.childFragmentManager != null) {
            this.childFragmentManager.moveToState(state);
        }
    }

    /** A fragment without a menu of its own handles no item. */
    public boolean onOptionsItemSelected() {
        return false;
    }
}
