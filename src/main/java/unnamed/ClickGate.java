/*
 * Click handling contract: handle runs a suspend action for an event, while isEnabled and
 * isVisible default to true.
 */
package unnamed;

public interface ClickGate {
    Object handle(MutationPriority event, SuspendFunction2 action, Continuation2 completion);

    boolean isReady();

    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    float scale(float scaleFactor);
}
