// Stand-in: Compose text's FontStyle under the name TextFontStyle: 0 normal, 1 italic.
package unnamed;

public final class TextFontStyle {
    public final int value;

    public TextFontStyle(int value) {
        this.value = value;
    }
}
