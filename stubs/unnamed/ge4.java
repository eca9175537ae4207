// Stand-in: Compose UI's MeasurePolicy of a Box under the short name ge4: its content alignment and whether the
// minimum size propagates (the stand-in lays nothing out).
package unnamed;

public final class ge4 {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public ge4(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
