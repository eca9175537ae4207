package unnamed;

/** One of a phrase's two texts in its selection container (kind 0 the first, 1 the second): the text, shown as is. */
public final class TextBlockContent implements zh2 {
    public final int kind;
    public final String text;

    public TextBlockContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).showText(this.text, this.kind == 0 ? "phrase_first_text" : "phrase_second_text");
        return UnitValue.INSTANCE;
    }
}
