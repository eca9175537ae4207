// Stand-in: kotlin.collections.IntIterator under a renamed name (nextInt without boxing).
package unnamed;

import kotlin.collections.IntIterator;

public abstract class IntValueIterator extends IntIterator {
}
