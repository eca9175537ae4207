// Stand-in: Compose's TextFieldValue under its short name y77: a text field's text as an AnnotatedString (a, dm) and
// its selection (b, a packed TextRange) and composition (c, a boxed TextRange, or null).
package unnamed;

public final class y77 {
    public final dm a;
    public final long b;

    public final w87 c;

    public y77(dm text, long selection) {
        this(text, selection, null);
    }

    public y77(dm text, long selection, w87 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
