// Stand-in: Compose foundation's row measure policy under its short name zd6: the arrangement and alignment it was
// made with; the stand-in lays nothing out.
package unnamed;

public final class zd6 implements RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public zd6(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
