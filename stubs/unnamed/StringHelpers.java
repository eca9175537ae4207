// Stand-in: kotlin.text's replace(String, String, String) (StringsKt, case-sensitive) under a renamed holder.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
