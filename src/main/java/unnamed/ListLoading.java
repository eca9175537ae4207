/*
 * A fieldless ListState with one shared INSTANCE; the private constructor keeps it the only one.
 */
package unnamed;

public final class ListLoading implements ListState {
    public static final ListLoading INSTANCE = new ListLoading();

    private ListLoading() {
    }
}
