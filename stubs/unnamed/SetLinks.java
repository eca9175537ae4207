// Stand-in: kotlinx.collections.immutable's Links under a renamed name: what an ordered set's map keeps for an element,
// the elements before and after it (ChainMarker.END at either end).
package unnamed;

public final class SetLinks {
    public final Object previous;
    public final Object next;

    public SetLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
