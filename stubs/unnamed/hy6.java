// Stand-in: kotlin.text's isBlank (Z), contains(char) (Q) and trim (s0) under the short name hy6, handed on to kotlin-stdlib.
package unnamed;

public final class hy6 {
    private hy6() {
    }

    public static boolean Z(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean Q(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static CharSequence s0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
