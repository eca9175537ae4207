package unnamed;

/**
 * A renamed lambda class: the image translation screen's open action (the picker or the camera) (SharedUtils.renderImageTranslation, which no screen composes). Its body is in no
 * file: run, it throws.
 */
public final class zh implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public zh(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("zh" + " is not in the build");
    }
}
