package unnamed;

/**
 * A renamed lambda class; kind 0 is the image translation screen's media picker launch
 * (SharedUtils.renderImageTranslation): the photo picker's launcher started for images.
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
        if (kind != 0) {
            throw new IllegalStateException("b03 kind " + kind + " is not in the build");
        }
        ((dc4) first).c0("image/*");
        return am7.a;
    }
}
