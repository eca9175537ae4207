package unnamed;

/** The voice input page's dismiss of the gate it shows (ComposeContentLambda2's recording slot): the gate state held is cleared. */
public final class RecordingStateActions implements Action {
    public final cx4 gate;
    public final int kind;

    public RecordingStateActions(cx4 gate, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.gate.setValue(null);
        return am7.a;
    }
}
