// Stand-in: kotlin's AbstractSet under a renamed name: a read-only set given its size (getSize) and iterator.
package unnamed;

public abstract class AbstractSetBase extends kotlin.collections.AbstractSet {
}
