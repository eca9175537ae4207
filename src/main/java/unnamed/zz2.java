package unnamed;

/**
 * A renamed lambda class: the image translation screen's failure callback (over the context and the failure message's state) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class zz2 implements lh2 {
    public final Object first;
    public final Object second;

    public zz2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("zz2" + " is not in the build");
    }
}
