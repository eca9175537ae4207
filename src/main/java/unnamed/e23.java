package unnamed;

/**
 * The image translation screen's state as its image chooser reads it (ComposeContentLambda kind 10): the chooser is open while a holds, b is false and c, the image under way, is none.
 */
public final class e23 {
    public final boolean a;
    public final boolean b;
    public final Object c;

    public e23(boolean a, boolean b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
