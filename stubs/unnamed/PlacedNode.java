// Stand-in: Compose UI's pointer input node as a touch handler reads it (its measured size, IntSize: the width in the
// high 32 bits, the height in the low), under the renamed names DispatchFunction2 kind 6 casts to.
package unnamed;

public class PlacedNode implements MeasuredNode {
    public long size;
}
