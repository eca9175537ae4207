package unnamed;

/**
 * A renamed lambda class: the image translation screen's permission request (kind 4) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class j8 implements lh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public j8(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("j8" + " kind " + kind + " is not in the build");
    }
}
