// Stand-in: kotlin.text's isNotBlank under a renamed name (X), handed on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class cy7 {
    private cy7() {
    }

    public static boolean X(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
