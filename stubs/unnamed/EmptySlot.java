// Stand-in: the type of the Compose runtime's empty-slot sentinel under the name EmptySlot; MarkerBase implements it.
package unnamed;

public interface EmptySlot {
}
