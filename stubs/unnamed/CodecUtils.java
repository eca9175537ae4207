// Stand-in: kotlin's listOfNotNull(element) under a renamed holder.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CodecUtils {
    private CodecUtils() {
    }

    public static List listOfNotNull(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }
}
