/*
 * Shared singleton for the idle state, printed as "Idle()".
 */
package unnamed;

public final class IdleState2 extends AbstractQueuedSync {

    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
