// Stand-in: kotlin's Ref.ObjectRef (a value a lambda shares with its caller) under a renamed name.
package unnamed;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    /** A holder with its initial value. */
    public ObjectHolder(Object value) {
        this.value = value;
    }
}
