// Stand-in: Compose UI's Alignment.Start under the holder name LayoutAlignments (COLUMN, a column's default horizontal
// alignment), as Alignments holds it.
package unnamed;

public final class LayoutAlignments {
    public static final Object COLUMN = Alignments.startHorizontal;

    private LayoutAlignments() {
    }
}
