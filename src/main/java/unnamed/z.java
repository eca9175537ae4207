package unnamed;

/**
 * A renamed lambda class: the image translation screen's source state effect (kind 19) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class z implements zh2 {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final int kind;

    public z(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        throw new IllegalStateException("z" + " kind " + kind + " is not in the build");
    }
}
