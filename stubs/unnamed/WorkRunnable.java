// Stand-in for a library's task interface that WorkStopAction implements: a step run with its runner's context.
package unnamed;

public interface WorkRunnable {
    void run(RunContext context);
}
