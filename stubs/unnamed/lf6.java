// Stand-in: AndroidX lifecycle's createSavedStateHandle under the short name lf6: a the saved state of the extras (the
// stand-in keeps none, so a new empty one).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class lf6 {
    private lf6() {
    }

    public static Map<String, Object> a(n91 extras) {
        return new LinkedHashMap<>();
    }
}
