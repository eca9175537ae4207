package unnamed;

/**
 * A renamed lambda class: the image translation screen's picker opening and its back action (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class q5 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public q5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("q5" + " is not in the build");
    }
}
