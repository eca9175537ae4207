package unnamed;

/**
 * A renamed lambda class: the translation mini player's semantics block (kind 16, ComposeContentLambda kind 4): its description and status. Its body is in no file: run, it throws.
 */
public final class bz implements lh2 {
    public final String description;
    public final String status;
    public final int kind;

    public bz(String description, String status, int kind) {
        this.description = description;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("bz" + " kind " + kind + " is not in the build");
    }
}
