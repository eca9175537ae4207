package unnamed;

/**
 * A renamed lambda class: a titled section's title semantics block (kind 29, ComposeContentLambda kind 15). Its body is in no file: run, it throws.
 */
public final class uf6 implements lh2 {
    public final int kind;

    public uf6(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("uf6" + " kind " + kind + " is not in the build");
    }
}
