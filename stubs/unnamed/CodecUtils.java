// Stand-in: kotlin's listOfNotNull(element) under a renamed holder, and listOf(element) of an int as makeId.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CodecUtils {
    private CodecUtils() {
    }

    /** Kotlin's listOf(element) for an int (a local reference's position list, SwitchLambda2 kind 28). */
    public static List makeId(int element) {
        return Collections.singletonList(element);
    }

    public static List listOfNotNull(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }
}
