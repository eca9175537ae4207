// Stand-in: the Compose runtime's mutableStateOf under the name StateFactory (create): a snapshot state (ModifierHolder)
// holding the value.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue create(Object value) {
        return new ModifierHolder(value);
    }
}
