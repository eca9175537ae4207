// Stand-in: Compose text's TextStyle under the name TextAppearance (a TextStyleSpec).
package unnamed;

public class TextAppearance extends TextStyleSpec {
    public TextAppearance(TextStyleSpec style) {
        super(style);
    }
}
