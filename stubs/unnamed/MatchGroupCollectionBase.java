// Stand-in: kotlin.collections' AbstractCollection under a renamed name: the size is getSize(), the rest of a read-only
// collection (contains, isEmpty) is built on it and on iterator().
package unnamed;

import java.util.AbstractCollection;

public abstract class MatchGroupCollectionBase extends AbstractCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
