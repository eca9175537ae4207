// Stand-in: WorkManager's WorkSpec (a work item's record) as NetworkConstraintController reads it: its constraints;
// and as a worker's foreground request (ActionLambda's last kind) reads it: its id, generation and state.
package unnamed;

import androidx.work.WorkInfo;

public final class WorkSpec {
    public final Constraints constraints;
    public String id = "";
    public int generation;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;

    public WorkSpec(Constraints constraints) {
        this.constraints = constraints;
    }
}
