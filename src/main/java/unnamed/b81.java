package unnamed;

/**
 * A renamed lambda class: the image translation screen's disposable effect (its controllers released when it leaves) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class b81 implements lh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public b81(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("b81" + " is not in the build");
    }
}
