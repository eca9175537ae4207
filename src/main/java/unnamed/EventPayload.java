package unnamed;

/**
 * A reference candidate offered on the legal workbench: its id (EventEmitAction's events and ReferenceViewModel's
 * candidates name it by it) and its value, as its row's action hands it on (TaskDispatcher2 kind 21: the row's
 * callback receives its value).
 */
public final class EventPayload {
    public final String id;
    public final Object value;

    public EventPayload(Object value) {
        this(null, value);
    }

    public EventPayload(String id, Object value) {
        this.id = id;
        this.value = value;
    }

    /** A candidate the workbench takes: a non-blank id and a value. */
    public final boolean isValid() {
        return id != null && !id.trim().isEmpty() && value != null;
    }
}
