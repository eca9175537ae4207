// Stand-in: Compose foundation's IntrinsicSizeModifier node base under a renamed name: a node that sizes its child to
// an intrinsic size; a subclass gives the constraints (measure), whether they are enforced, and the intrinsic heights.
// The stand-in composer measures nothing, so nothing calls them.
package unnamed;

public abstract class SizeNodeBase extends ModifierNode {
    public final int flags;

    public SizeNodeBase(int flags) {
        this.flags = flags;
    }

    public abstract long measure(be4 measurable, long constraints);

    public abstract boolean getEnforceIntrinsic();

    public abstract int maxIntrinsicHeight(db4 scope, be4 measurable, int width);

    public abstract int minIntrinsicHeight(db4 scope, be4 measurable, int width);
}
