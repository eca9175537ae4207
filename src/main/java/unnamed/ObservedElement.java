package unnamed;

/**
 * An element that hands itself to an optional callback and applies itself to an ElementScope.
 */
public abstract class ObservedElement {
    public UnaryCallback callback;

    public UnaryCallback getCallback() {
        return callback;
    }

    // Hands this element to the current callback, if one is set.
    public final void notifyCallback() {
        UnaryCallback callback = getCallback();
        // No callback means nothing happens.
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(BaseCallback callback) {
        this.callback = callback;
    }

    public abstract void applyTo(ElementScope scope);
}
