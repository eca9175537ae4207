package unnamed;

/**
 * A renamed lambda class: the legal page's terms (kind 0) and licences (kind 1) sections' content (ComposeContentLambda kind 0), with the page's open action. Its body is in no file: run, it throws.
 */
public final class s implements zh2 {
    public final int kind;
    public final lh2 onOpen;

    public s(int kind, lh2 onOpen) {
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object u(Object composer, Object changed) {
        throw new IllegalStateException("s" + " kind " + kind + " is not in the build");
    }
}
