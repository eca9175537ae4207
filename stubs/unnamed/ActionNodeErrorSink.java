// Stand-in: where a Compose node's failure goes (q15.x0; ActionMapper named it rp3, the node constructor's holder
// elsewhere): Z keeps the failure; G asks for the node's layer to be drawn again (the stand-in draws none).
package unnamed;

public class ActionNodeErrorSink {
    public Throwable failure;

    public void G() {
    }

    public void Z(Throwable throwable) {
        failure = throwable;
    }
}
