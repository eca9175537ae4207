// Stand-in for the worker's outcome that a library's WorkRunner result carries (see WorkRunner).
package unnamed;

public final class WorkerResult {
}
