// Stand-in: Compose UI's Alignment companion under the holder name Alignments: horizontal (Start, End), vertical (Top,
// CenterVertically) and box (TopStart, BottomEnd) alignments by their names; a column's default is Start, a row's Top,
// a box's TopStart.
package unnamed;

public final class Alignments {
    public static final b70 START = new b70("Start");
    public static final b70 startHorizontal = START;
    public static final b70 start = START;
    public static final b70 COLUMN_ALIGNMENT = START;
    public static final b70 columnAlignment = START;
    public static final b70 COLUMN_DEFAULT = START;
    public static final b70 END = new b70("End");
    /** A column's default horizontal alignment, and (below) a row's default vertical one, under ScreenContentLambda's names. */
    public static final b70 HORIZONTAL = START;
    public static final c70 TOP = new c70(-1.0f);
    public static final c70 VERTICAL = TOP;
    public static final c70 topVertical = TOP;
    public static final c70 rowAlignment = TOP;
    public static final c70 ROW_ALIGNMENT = TOP;
    public static final c70 CENTER_VERTICALLY = new c70(0.0f);
    public static final c70 centerVertical = CENTER_VERTICALLY;
    public static final c70 centerVertically = CENTER_VERTICALLY;
    public static final Box BOX_DEFAULT = new Box("TopStart");
    public static final Box boxAlignment = BOX_DEFAULT;
    public static final Box BOX_ALIGNMENT = BOX_DEFAULT;
    public static final Box bottomEnd = new Box("BottomEnd");

    private Alignments() {
    }

    /** A two-dimensional alignment in a box. */
    public static final class Box {
        public final String name;

        Box(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
