package unnamed;

/**
 * A renamed lambda class: the legal page's refresh of its existing requests (kind 2, ComposeContentLambda kind 13), on the refresh's int state. Its body is in no file: run, it throws.
 */
public final class kt1 implements jh2 {
    public final ui5 refresher;
    public final int kind;

    public kt1(ui5 refresher, int kind) {
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("kt1" + " kind " + kind + " is not in the build");
    }
}
