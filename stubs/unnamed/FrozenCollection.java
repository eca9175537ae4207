// Stand-in: Guava's ImmutableCollection under the name the multiset copy gives it (ImmutableCollection is its fuller
// stand-in): asList is an immutable list of its elements, and its iterator takes no removal.
package unnamed;

public abstract class FrozenCollection extends ImmutableCollection {
    public MediaItemUtil asList() {
        return new TrackSet(toArray());
    }

    @Override
    public abstract FrozenIterator iterator();
}
