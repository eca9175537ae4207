/*
 * A fieldless PendingState with one shared INSTANCE; its constructor is private.
 */
package unnamed;

public final class Loading implements PendingState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
