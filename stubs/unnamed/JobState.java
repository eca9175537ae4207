// Stand-in: the job state type that JobCompleted is one case of (its callers read no member of it).
package unnamed;

public interface JobState {
}
