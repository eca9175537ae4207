package unnamed;

/**
 * Where the image translation's export or share stands (RecordingCoordinator's state): busy or not, and the error it
 * ended with, if any. The second argument marks the fields left at their defaults: bit 0 not busy, bit 1 no error.
 * CoroutineTask2's kind 3 (the task's body) names it StatusState, RecordingCoordinator RecordingState (the tree's
 * RecordingState is the voice input's).
 */
public final class LoadingState {
    public final ExportError error;
    public final boolean busy;

    public LoadingState(ExportError error, int defaults) {
        this.error = (defaults & 2) != 0 ? null : error;
        this.busy = (defaults & 1) == 0;
    }

    /** The state once the task has ended: its error kept, no longer busy. */
    public static LoadingState copyOf(Object state) {
        return new LoadingState(((LoadingState) state).error, 1);
    }
}
