package unnamed;

/**
 * A legal workbench card's item as the card's actions hand it on (TaskDispatcher2 kind 23: a
 * local reference card's dismissal passes its value to the dismiss callback).
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
