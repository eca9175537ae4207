package unnamed;

/**
 * An action on a state the screen holds, by kind: 6 opens what the state shows (the legal task's clear confirmation,
 * ComposeScreenBlock), 8 flips it (the legal draft's summary card expanded or not, ComposeScreenLambda kind 19), 21 and 22
 * close it (OcrScreenContent's in-app camera: its close and done set the camera-open state false, as its picks do). The
 * other kinds come in with the files that make them.
 */
public final class ProvidedAction implements Action {
    public final Object state;
    public final int kind;

    public ProvidedAction(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableValueState holder = (MutableValueState) this.state;
        switch (this.kind) {
            case 6:
                holder.setValue(Boolean.TRUE);
                return am7.a;
            case 8:
                holder.setValue(!Boolean.TRUE.equals(holder.getValue()));
                return am7.a;
            case 21:
            case 22:
                holder.setValue(Boolean.FALSE);
                return am7.a;
            default:
                throw new IllegalStateException("ProvidedAction kind " + this.kind + " is not in the build");
        }
    }
}
