// Stand-in: Compose foundation's Arrangement under the holder name Arrangements: Top (a column's default) and Start
// (a row's default), as spaced arrangements with no space; rowSpacing, the home screen's error row's arrangement, which
// no caller pins down: the row default (the stand-in lays nothing out).
package unnamed;

public final class Arrangements {
    public static final wr TOP = new wr(0.0F, false, new qb4(9));
    public static final wr top = TOP;
    public static final wr VERTICAL_DEFAULT = TOP;
    public static final wr COLUMN_ARRANGEMENT = TOP;
    public static final wr START = new wr(0.0F, true, new qb4(7));
    public static final wr start = START;
    public static final wr Start = START;
    public static final wr ROW_ARRANGEMENT = START;
    public static final wr rowSpacing = START;

    private Arrangements() {
    }
}
