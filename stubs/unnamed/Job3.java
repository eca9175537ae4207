// Stand-in: Compose's PointerInputChange under its renamed name, with the member its callers read: the pointer's
// position, packed as an Offset; its pointer type (1 touch, 3 stylus, as Compose's PointerType), and whether it was
// consumed (consume).
package unnamed;

public class Job3 {
    public long position;
    public int type;
    public boolean consumed;

    public void consume() {
        this.consumed = true;
    }

    /** consume under the name a drag handler (SwitchLambda2's kind 15) calls it. */
    public void start() {
        consume();
    }
}
