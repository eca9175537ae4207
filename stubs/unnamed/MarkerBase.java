// Stand-in for the base class of the Compose runtime's marker objects (the composer's "empty slot" sentinel is one).
package unnamed;

public abstract class MarkerBase implements EmptySlot {
}
