// Stand-in: kotlin.text's isBlank under a renamed name, handed on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
