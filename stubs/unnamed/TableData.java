// Stand-in: the captures of Compose's AnimatedContent measure (its placeables and sizes, and the content scope with its
// alignment) under the name TableData, as TableCopyLambda places them: two sets of measured children, each with the size
// they are placed in, and the scope (density) whose converter is the content alignment.
package unnamed;

public final class TableData {
    public Cell[] firstCells;
    public int firstWidth;
    public int firstHeight;
    public Cell[] secondCells;
    public int secondWidth;
    public int secondHeight;
    public AlignedScope density;

    /** The content scope: the alignment its children are placed by. */
    public static final class AlignedScope {
        public CellAlignment converter;
    }
}
