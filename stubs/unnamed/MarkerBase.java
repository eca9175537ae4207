// Stand-in for the base class of the Compose runtime's marker objects (the composer's "empty slot" sentinel is one),
// an EmptySlot; the sentinel is the EmptyToken of kind 0, so making it sets EmptyToken.INSTANCE.
package unnamed;

public abstract class MarkerBase extends EmptyToken implements EmptySlot {
    protected MarkerBase() {
        super(0);
        if (this instanceof EmptyMarker && EmptyToken.INSTANCE == null) {
            EmptyToken.INSTANCE = (EmptyMarker) this;
        }
    }
}
