// Stand-in: kotlin.text's isBlank, lastIndexOf and substringAfterLast under renamed names, handed on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** What follows the last delimiter, or the whole text when there is none. */
    public static String lastSegment(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** kotlin.text's trim of a string. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** kotlin.text's lastIndexOf(char) with its defaults (mask: from the end, case kept). */
    public static int lastIndexOf(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }
}
