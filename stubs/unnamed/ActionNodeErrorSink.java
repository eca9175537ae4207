// Stand-in: where a Compose node's failure goes (q15.x0; ActionMapper named it rp3, the node constructor's holder
// elsewhere): Z keeps the failure.
package unnamed;

public class ActionNodeErrorSink {
    public Throwable failure;

    public void Z(Throwable throwable) {
        failure = throwable;
    }
}
