// Stand-in: Compose text's TextLayoutResult under its short name n87: a the layout's input (its text, a dm), b the
// laid-out paragraphs (av4).
package unnamed;

public final class n87 {
    public final Input a;
    public final av4 b;

    public n87(Input a, av4 b) {
        this.a = a;
        this.b = b;
    }

    /** Compose text's TextLayoutInput: a the text laid out. */
    public static final class Input {
        public final dm a;

        public Input(dm a) {
            this.a = a;
        }
    }
}
