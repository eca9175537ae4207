package unnamed;

/**
 * A renamed lambda class: the image translation screen's render effect (kind 7) (SharedUtils.renderImageTranslation, which no screen composes). Its body is
 * LegalActionCoroutine kind 7, left out with that file: run, it throws.
 */
public final class ch implements zh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object continuation;
    public final int kind;

    public ch(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        throw new IllegalStateException("ch" + " kind " + kind + " is not in the build");
    }
}
