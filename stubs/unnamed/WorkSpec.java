// Stand-in: WorkManager's WorkSpec (a work item's record) as NetworkConstraintController reads it: its constraints.
package unnamed;

public final class WorkSpec {
    public final Constraints constraints;

    public WorkSpec(Constraints constraints) {
        this.constraints = constraints;
    }
}
