/*
 * Work step that replaces a runner's current result with one built from the captured id, tag,
 * worker result and two cancel signals, then notifies the stop tracker's listeners. Nothing
 * happens when the runner has no result.
 */
package unnamed;

import java.util.HashSet;

public final class WorkStopAction implements WorkRunnable {

    public final WorkRunner workSpec;
    public final String workId;
    public final String tag;
    public final WorkerResult workerResult;
    public final CancelSignal stopReason;
    public final CancelSignal cancelToken;

    public WorkStopAction(WorkRunner workSpec, String workId, String tag, WorkerResult result, CancelSignal token, CancelSignal reason) {
        super();
        this.workSpec = workSpec;
        this.workId = workId;
        this.tag = tag;
        this.workerResult = result;
        this.stopReason = token;
        this.cancelToken = reason;
    }

    @Override
    public final void run(RunContext context) {
        WorkRunner runner = this.workSpec;
        if (runner.getResult() != null) {
            // The new result is set between prepareUpdate and finishUpdate. Listeners are notified
            // only after finishUpdate has run.
            runner.prepareUpdate();
            runner.setResult(runner.createResult(
                    this.workId,
                    this.tag,
                    this.workerResult,
                    this.stopReason,
                    this.cancelToken));
            runner.finishUpdate();
            StopTracker tracker = runner.stopTracker;
            // This null-checks the runner's stopTracker before ThreadChecks.verify runs.
            tracker.getClass();
            ThreadChecks.verify();
            // Tell every registered listener about the new result.
            for (StopListener listener : (HashSet<StopListener>) tracker.listeners) {
                tracker.notifyListener(listener);
            }
        }
    }
}
