// Stand-in: kotlin.text's isBlank (Z), contains(char) (Q), trim (s0) and split (j0: on no delimiter, into lines) and take (r0, the count first) under the short name hy6, handed on to kotlin-stdlib.
package unnamed;

public final class hy6 {
    private hy6() {
    }

    /** Kotlin's take(n) with the count first (as TextKt.truncate): the first count characters. */
    public static String r0(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static boolean Z(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean Q(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static java.util.List<String> j0(CharSequence text, char[] delimiters) {
        return delimiters.length == 0 ? kotlin.text.StringsKt.lines(text)
                : kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence s0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
