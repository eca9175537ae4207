// Stand-in: kotlin-reflect's StorageKt.getValue (a lazy value read as a delegated property) under a renamed name.
package unnamed;

public final class LazyUtils {
    private LazyUtils() {
    }

    public static Object getValue(LazyValue lazy, ReflectedProperty property) {
        return lazy.invoke();
    }
}
