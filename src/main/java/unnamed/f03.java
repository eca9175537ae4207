package unnamed;

/**
 * A renamed lambda class: the image translation screen's save action (kind 0) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class f03 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int kind;

    public f03(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("f03" + " kind " + kind + " is not in the build");
    }
}
