package unnamed;

/**
 * A reference candidate offered on the legal workbench as its row's action hands it on
 * (TaskDispatcher2 kind 21: the row's callback receives its value).
 */
public final class EventPayload {
    public final Object value;

    public EventPayload(Object value) {
        this.value = value;
    }
}
