// Stand-in: Compose foundation's box measure policy under the name LayoutPolicy: the alignment of the box's content
// and whether it passes its minimum constraints on; the stand-in lays nothing out.
package unnamed;

public final class LayoutPolicy implements BoxPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
