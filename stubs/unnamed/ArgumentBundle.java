// Stand-in for a back stack entry's arguments (Navigation's NavBackStackEntry arguments): snapshot gives a copy, so a
// rebuilt entry doesn't share the old one's bundle.
package unnamed;

import android.os.Bundle;

public final class ArgumentBundle {
    public final Bundle bundle;

    public ArgumentBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle snapshot() {
        return new Bundle(this.bundle);
    }
}
