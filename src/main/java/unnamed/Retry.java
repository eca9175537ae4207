/*
 * A PendingState with no state; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

public final class Retry implements PendingState {
    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
}
