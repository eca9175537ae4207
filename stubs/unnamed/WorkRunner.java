// Stand-in for a library's runner that holds one result (WorkStopAction's owner): a new result is set only between
// prepareUpdate and finishUpdate, and shows from finishUpdate on; createResult makes it from the work's id, tag,
// outcome and signals.
package unnamed;

public final class WorkRunner {
    public final StopTracker stopTracker = new StopTracker(this);
    private Object result;
    private Object pending;

    public Object getResult() {
        return result;
    }

    public void prepareUpdate() {
        pending = result;
    }

    public void setResult(Object result) {
        pending = result;
    }

    public void finishUpdate() {
        result = pending;
    }

    public Object createResult(String workId, String tag, WorkerResult outcome, CancelSignal stopReason,
            CancelSignal cancelToken) {
        return new Result(workId, tag, outcome, stopReason, cancelToken);
    }

    /** A result as createResult makes it. */
    public static final class Result {
        public final String workId;
        public final String tag;
        public final WorkerResult outcome;
        public final CancelSignal stopReason;
        public final CancelSignal cancelToken;

        Result(String workId, String tag, WorkerResult outcome, CancelSignal stopReason, CancelSignal cancelToken) {
            this.workId = workId;
            this.tag = tag;
            this.outcome = outcome;
            this.stopReason = stopReason;
            this.cancelToken = cancelToken;
        }
    }
}
