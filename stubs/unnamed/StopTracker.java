// Stand-in for the listener set of a library's WorkRunner: WorkStopAction walks its listeners and has each notified
// of the runner's current result.
package unnamed;

import java.util.HashSet;

public final class StopTracker {
    public final HashSet<StopListener> listeners = new HashSet<>();
    private final WorkRunner runner;

    public StopTracker(WorkRunner runner) {
        this.runner = runner;
    }

    public void notifyListener(StopListener listener) {
        listener.onResultChanged(runner.getResult());
    }
}
