// Stand-in: kotlin's IntIterator (an iterator of unboxed ints) under its short name k73.
package unnamed;

import kotlin.collections.IntIterator;

public abstract class k73 extends IntIterator {
}
