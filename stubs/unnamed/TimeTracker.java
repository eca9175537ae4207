// Stand-in: the named time tracker SourceTargetTracker keeps for its source and its target (its callers read nothing
// else of it).
package unnamed;

public final class TimeTracker {
    public final String name;

    public TimeTracker(String name) {
        this.name = name;
    }
}
