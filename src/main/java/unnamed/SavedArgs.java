/*
 * Wraps a BackStackEntryState built from one of two sources. The first is a Bundle whose class
 * loader is first set to this class's loader. The second is a BackStackEntry together with its
 * host's state values.
 */
package unnamed;

import android.os.Bundle;

public final class SavedArgs {
    public SavedArgs(Bundle bundle) {
        bundle.getClass();
        bundle.setClassLoader(SavedArgs.class.getClassLoader());
        savedState = new BackStackEntryState(bundle);
    }

    public SavedArgs(BackStackEntry wrapper) {
        savedState = new BackStackEntryState(wrapper, wrapper.host.state.values);
    }

    public final BackStackEntryState savedState;
}
