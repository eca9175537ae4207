package unnamed;

/**
 * A renamed lambda class: the registration screen's navigation (kind 16, ComposeContentLambda kind 1), on the screen's navigator. Its body is in no file: run, it throws.
 */
public final class w implements jh2 {
    public final gz4 navigator;
    public final int kind;

    public w(gz4 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("w" + " kind " + kind + " is not in the build");
    }
}
