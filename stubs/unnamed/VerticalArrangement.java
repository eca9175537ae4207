// Stand-in: Compose foundation's Arrangement.Vertical under the name VerticalArrangement; wr implements it.
// spacing and arrange are what a lazy column's measure asks of it.
package unnamed;

public interface VerticalArrangement {
    /** The spacing between items: 0 unless an arrangement says more. */
    default float spacing() {
        return 0.0f;
    }

    /** Places items of the given sizes in the given length; the stand-in lays nothing out. */
    default void arrange(int totalSize, Object density, int[] sizes, int[] outPositions) {
        throw new IllegalStateException("Arrangement.arrange is not in the build");
    }
}
