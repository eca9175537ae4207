// Stand-in: where a Compose node's failure goes (q15.x0; ActionMapper named it rp3, the node constructor's holder
// elsewhere): Z keeps the failure; G invalidates its layer.
package unnamed;

public class ActionNodeErrorSink {
    public Throwable failure;

    /** Invalidates the node's layer (its outline changed): the stand-in composer draws none. */
    public void G() {
    }

    public void Z(Throwable throwable) {
        failure = throwable;
    }
}
