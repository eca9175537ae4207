// Stand-in: Compose text's ParagraphInfo under its short name wh5: a paragraph (kh) of a multi-paragraph text, the
// range of the whole text's indices it holds (b up to, not including, c) and its top (f); d turns an index of the whole
// text into one of the paragraph's, kept within its range.
package unnamed;

public final class wh5 {
    public final kh a;
    public final int b;
    public final int c;
    public final float f;

    public wh5(kh paragraph, int startIndex, int endIndex, float top) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
        this.f = top;
    }

    public int d(int index) {
        return Math.max(b, Math.min(index, c)) - b;
    }
}
