// Stand-in: the Compose runtime's diagnostic exception under its short name yo1: attached to a failure as a suppressed
// exception, it carries the composition's stack trace (b21) in its message.
package unnamed;

public final class yo1 extends RuntimeException {
    public final b21 trace;

    public yo1(b21 trace) {
        super("Composition stack when thrown: " + trace.a);
        this.trace = trace;
    }
}
