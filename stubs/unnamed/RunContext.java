// Stand-in for the context a library's WorkRunnable step is run with; WorkStopAction reads nothing of it.
package unnamed;

public interface RunContext {
}
