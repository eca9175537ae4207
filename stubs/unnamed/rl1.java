// Stand-in: Compose UI's DelegatingNode under its short name rl1: a node that hands its work to a delegate node (s0),
// which R0 (delegate) sets and gives back; the stand-in composer attaches and runs no node, so the delegate is only kept.
package unnamed;

public abstract class rl1 extends Element {
    public Element s0;

    public final Element R0(Element delegate) {
        this.s0 = delegate;
        return delegate;
    }
}
