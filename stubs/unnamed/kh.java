// Stand-in: Compose text's AndroidParagraph under its short name kh: its text layout (d, an l87) and its text (e).
package unnamed;

public final class kh {
    public final l87 d;
    public final CharSequence e;

    public kh(l87 layout, CharSequence text) {
        this.d = layout;
        this.e = text;
    }
}
