// Stand-in for the base class of the Compose runtime's marker objects (the composer's "empty slot" sentinel is one),
// an EmptySlot and a gb (the sentinel's type under the name the account security screens give it); the sentinel is the EmptyToken of kind 0, so making it sets EmptyToken.INSTANCE.
package unnamed;

public abstract class MarkerBase extends EmptyToken implements EmptySlot, gb {
    protected MarkerBase() {
        super(0);
        if (this instanceof EmptyMarker && EmptyToken.INSTANCE == null) {
            EmptyToken.INSTANCE = (EmptyMarker) this;
        }
    }
}
