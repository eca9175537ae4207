// Stand-in: Compose foundation's column measure policy under its short name ey0: the arrangement and alignment it was
// made with; the stand-in lays nothing out.
package unnamed;

public final class ey0 implements ColumnPolicy {
    public final Object arrangement;
    public final Object alignment;

    public ey0(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
