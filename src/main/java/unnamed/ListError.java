/*
 * A fieldless ListState with one INSTANCE, and nothing else can be built.
 */
package unnamed;

public final class ListError implements ListState {
    public static final ListError INSTANCE = new ListError();

    private ListError() {
    }
}
