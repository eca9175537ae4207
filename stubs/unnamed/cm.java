// Stand-in: Compose UI text's AnnotatedString.Range under its short name cm: an item (a span style, a paragraph style
// or an annotation) over start (b) to end (c), with its tag (d).
package unnamed;

public final class cm {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public cm(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }
}
