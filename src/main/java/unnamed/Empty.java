/*
 * A stateless PendingState whose private constructor keeps INSTANCE its only value.
 */
package unnamed;

public final class Empty implements PendingState {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
