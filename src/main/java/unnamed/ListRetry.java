/*
 * One shared INSTANCE of a fieldless ListState; no other can be constructed.
 */
package unnamed;

public final class ListRetry implements ListState {
    public static final ListRetry INSTANCE = new ListRetry();

    private ListRetry() {
    }
}
