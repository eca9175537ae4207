// Stand-in: kotlin.text's isBlank under the short name hy6 (Z), handed on to kotlin-stdlib.
package unnamed;

public final class hy6 {
    private hy6() {
    }

    public static boolean Z(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
