// Stand-in: kotlin.text's StringsKt__StringsKt (the part of StringsKt that holds trimEnd), under the name the compiled
// code calls, handing on to kotlin-stdlib's StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }
}
