// Stand-in: Compose UI's FocusInvalidationManager under its short name vb2: the focus owner (a), the focus targets (c)
// and event nodes (d) waiting to be invalidated, and whether an invalidation is scheduled (e).
package unnamed;

public final class vb2 {
    public final ac2 a;
    public final xw4 c = new xw4();
    public final xw4 d = new xw4();
    public boolean e;

    public vb2(ac2 owner) {
        this.a = owner;
    }
}
