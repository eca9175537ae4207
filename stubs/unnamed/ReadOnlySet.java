// Stand-in: kotlinx.collections.immutable's ImmutableSet (a read-only set, as its persistent sets are) under a renamed name.
package unnamed;

import java.util.Set;

public interface ReadOnlySet extends Set {
}
