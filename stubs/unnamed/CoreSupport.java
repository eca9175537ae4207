// Stand-in: kotlin's Intrinsics under the name CoreSupport, with the members the part 8 files call: areEqual (equals that
// takes nulls).
package unnamed;

import java.util.Objects;

public final class CoreSupport {
    private CoreSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
