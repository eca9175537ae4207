package unnamed;

/**
 * The quick login's enrollment as its submit button reads it (ComposeContentLambda kind 8, the only file that names
 * it): a whether enrollment is offered, c whether a submit is running.
 */
public final class a80 {
    public final boolean a;
    public final boolean c;

    public a80(boolean a, boolean c) {
        this.a = a;
        this.c = c;
    }
}
