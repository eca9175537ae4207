// Stand-in: kotlin's EmptySet under a renamed holder: the real empty set object.
package unnamed;

import java.util.Set;

public final class EmptySets {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySets() {
    }
}
