// Stand-in: Guava's ImmutableSet (ImmutableSet's stand-in) under the name the multiset copy gives it, iterated by a
// FrozenIterator.
package unnamed;

public abstract class FrozenSet extends ImmutableSet {
    @Override
    public abstract FrozenIterator iterator();
}
