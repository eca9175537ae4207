package unnamed;

/**
 * A renamed lambda class: the image translation screen's media picker launch (kind 0) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class b03 implements jh2 {
    public final Object first;
    public final int kind;

    public b03(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("b03" + " kind " + kind + " is not in the build");
    }
}
