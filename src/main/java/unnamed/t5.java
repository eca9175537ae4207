package unnamed;

/**
 * A renamed lambda class: the image translation screen's capture action (kind 21) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class t5 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public t5(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("t5" + " kind " + kind + " is not in the build");
    }
}
