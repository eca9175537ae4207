/*
 * A fieldless ListState kept as the single INSTANCE; the private constructor allows no other.
 */
package unnamed;

public final class ListEmpty implements ListState {
    public static final ListEmpty INSTANCE = new ListEmpty();

    private ListEmpty() {
    }
}
