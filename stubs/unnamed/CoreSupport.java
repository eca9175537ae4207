// Stand-in: kotlin's Intrinsics under the name CoreSupport, with the members the Compose copies call: areEqual (equals that
// takes nulls), throwUninitializedProperty (a lateinit property read before it is set).
package unnamed;

import java.util.Objects;

public final class CoreSupport {
    private CoreSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
