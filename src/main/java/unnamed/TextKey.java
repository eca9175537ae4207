/*
 * A text span that holds one string, stored as given.
 */
package unnamed;

public final class TextKey extends TextSpanBase {
    public final String text;

    public TextKey(String str) {
        this.text = str;
    }
}
