package unnamed;

/**
 * A renamed lambda class: the image translation screen's translate (kind 1) and decline (kind 2) actions (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class tz2 implements jh2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public tz2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("tz2" + " kind " + kind + " is not in the build");
    }
}
