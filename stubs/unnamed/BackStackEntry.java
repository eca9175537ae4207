// Stand-in: Navigation's back stack entry as SavedArgs reads it (its host's saved state and that state's values);
// nothing builds one here.
package unnamed;

import android.os.Bundle;

public final class BackStackEntry {
    public Host host;

    public static final class Host {
        public State state;
    }

    public static final class State {
        public Bundle values;
    }
}
