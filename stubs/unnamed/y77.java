// Stand-in: Compose's TextFieldValue under its short name y77: a text field's text as an AnnotatedString (a, dm) and
// its selection (b, a packed TextRange).
package unnamed;

public final class y77 {
    public final dm a;
    public final long b;

    public y77(dm text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
