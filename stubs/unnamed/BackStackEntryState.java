// Stand-in: Navigation's saved state of a back stack entry, as SavedArgs makes it from a restored bundle or from an
// entry and its host's saved values.
package unnamed;

import android.os.Bundle;

public final class BackStackEntryState {
    public final BackStackEntry entry;
    public final Bundle values;

    public BackStackEntryState(Bundle values) {
        this(null, values);
    }

    public BackStackEntryState(BackStackEntry entry, Bundle values) {
        this.entry = entry;
        this.values = values;
    }
}
