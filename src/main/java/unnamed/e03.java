package unnamed;

/**
 * A renamed lambda class: the image translation screen's gallery action on the mode picker (kind 0) and the consent
 * page (kind 1) (SharedUtils.renderImageTranslation): the photo selection dropped, then the caller's gallery opened.
 */
public final class e03 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public e03(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((PhotoSelectionController) first).reset();
        return ((jh2) third).a();
    }
}
