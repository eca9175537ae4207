// Stand-in: Compose foundation's Arrangement.Horizontal under the name HorizontalArrangement; wr implements it.
// spacing and arrange are what a lazy row's measure asks of it.
package unnamed;

public interface HorizontalArrangement extends tr {
    /** The spacing between items: 0 unless an arrangement says more. */
    default float spacing() {
        return 0.0f;
    }

    /** Places items of the given sizes in the given length; the stand-in lays nothing out. */
    default void arrange(Object density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        throw new IllegalStateException("Arrangement.arrange is not in the build");
    }
}
