// Stand-in: kotlin's IntIterator (an iterator of unboxed ints) under a renamed name.
package unnamed;

import kotlin.collections.IntIterator;

public abstract class PrimitiveIntIterator extends IntIterator {
}
