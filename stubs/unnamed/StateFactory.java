// Stand-in: the Compose runtime's mutableStateOf under the name StateFactory (create): a snapshot state (ModifierHolder)
// holding the value; mutableState and mutableStateOf the same, and derivedState its derivedStateOf: a state whose value the
// calculation gives on each read.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue create(Object value) {
        return new ModifierHolder(value);
    }

    public static MutableStateValue mutableStateOf(Object value) {
        return new ModifierHolder(value);
    }

    public static MutableValueState mutableState(Object value) {
        return new ModifierHolder(value);
    }

    public static ReadableState derivedState(kotlin.jvm.functions.Function0<?> calculation) {
        return calculation::invoke;
    }
}
