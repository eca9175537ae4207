/*
 * A fieldless ListState with no INSTANCE; its implicit public constructor lets callers create any
 * number.
 */
package unnamed;

public final class LoadingMore implements ListState {
}
