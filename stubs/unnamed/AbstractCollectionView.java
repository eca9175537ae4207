// Stand-in: Guava's Sets.ImprovedAbstractSet under a renamed name: the base of a set view (MapEntrySet), whose bulk
// removals its subclass may fall back from one element at a time.
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractCollectionView extends AbstractSet {
}
