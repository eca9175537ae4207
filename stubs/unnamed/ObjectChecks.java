// Stand-in: Kotlin's Intrinsics equality and lateinit checks under a renamed name.
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
