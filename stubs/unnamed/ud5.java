// Stand-in: the Compose runtime's operation context under its short name ud5, as change-list operations take it: the frames
// (d21) of the composition that the operation came from, j giving them with the offset the caller knows on the first,
// n whether they reach the composition's root.
package unnamed;

public abstract class ud5 extends RememberTracker {
    public final java.util.List frames = new java.util.ArrayList();
    public boolean complete;

    public java.util.List j(Integer offset) {
        java.util.List out = new java.util.ArrayList(frames);
        if (!out.isEmpty() && offset != null) {
            d21 head = (d21) out.get(0);
            out.set(0, new d21(head.a, head.c, offset));
        }
        return out;
    }

    public boolean n() {
        return complete;
    }
}
