// Stand-in: Moshi's Types.equals under a renamed name (two types equal as types), handing on to Moshi.
package unnamed;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;

public final class oh5 {
    private oh5() {
    }

    public static boolean f(Type a, Type b) {
        return Types.equals(a, b);
    }
}
