// Stand-in: Compose UI's modifier node that a touch handler is given (PlacedNode holds its size).
package unnamed;

public interface MeasuredNode {
}
