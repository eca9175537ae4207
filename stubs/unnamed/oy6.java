// Stand-in: kotlin.text's String helpers under a renamed name: equals with ignoreCase (G), encodeToByteArray (E) and the
// strict decodeToString that throws on malformed UTF-8 (C), the plain decodeToString (B), repeat (I); each hands on to kotlin-stdlib; toLongOrNull (O).
package unnamed;

import kotlin.text.StringsKt;

public final class oy6 {
    private oy6() {
    }

    public static boolean G(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static byte[] E(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static String C(byte[] bytes) {
        return StringsKt.decodeToString(bytes, 0, bytes.length, true);
    }

    public static String B(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static String I(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static Long O(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
