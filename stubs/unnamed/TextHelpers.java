// Stand-in: kotlin.text's trim(CharSequence) (StringsKt) under a renamed holder.
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
