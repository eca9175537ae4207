// Stand-in: Kotlin's text helpers (split on characters, trim, isBlank, take as truncate, substringAfterLast) under a renamed name, handing on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextKt {
    private TextKt() {
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's substringAfterLast(delimiter): the text after the last delimiter, or all of it without one. */
    public static String substringAfterLast(String text, char delimiter) {
        return text.substring(text.lastIndexOf(delimiter) + 1);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** The first count chars of text (Kotlin's take). */
    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }
}
