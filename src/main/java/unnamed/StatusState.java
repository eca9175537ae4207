package unnamed;

/**
 * Where RecordingCoordinator's one task stands: running or not, and the status it ended with (Failed, or none).
 * The second argument marks the fields left at their defaults: bit 0 not running, bit 1 no status.
 * CoroutineTask2's kind 3 (the task's body) calls it StatusState and writes the failure.
 */
public final class StatusState {
    public final OperationStatus status;
    public final boolean running;

    public StatusState(OperationStatus status, int defaults) {
        this.status = (defaults & 2) != 0 ? null : status;
        this.running = (defaults & 1) == 0;
    }

    /** The state once the task has ended: its status kept, no longer running. */
    public static StatusState copyOf(Object state) {
        return new StatusState(((StatusState) state).status, 1);
    }
}
