/*
 * Immutable snapshot of a pending target and source, with loading and error flags.
 */
package unnamed;

public final class ResultState {
    /**
     * Shared state with no target or source, neither loading nor in error.
     */
    public static final ResultState EMPTY = new ResultState(null, false);
    public final Target pendingTarget;
    public final Source pendingSource;
    public final boolean isLoading;
    public final boolean isError;

    public ResultState(Target target, Source source, boolean loading, boolean error) {
        this.pendingTarget = target;
        this.pendingSource = source;
        this.isLoading = loading;
        this.isError = error;
    }

    /**
     * Shorthand for a state with no source and no error.
     */
    public ResultState(Target target, boolean loading) {
        this(target, null, loading, false);
    }
}
