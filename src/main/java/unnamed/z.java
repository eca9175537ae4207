package unnamed;

/**
 * A renamed lambda class: the image translation screen's source state effect (kind 19) (SharedUtils.renderImageTranslation),
 * run when the source image's id or busy flag changes: once a source image is set, the camera (first, its open state)
 * closes, so the screen shows the image instead. Other kinds are in no file: run, they throw.
 */
public final class z implements zh2 {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final int kind;

    public z(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        if (kind == 19) {
            if (((ImageTranslationPhotoState) ((aw6) second).getValue()).sourceRequestId != null) {
                ((cx4) first).setValue(Boolean.FALSE);
            }
            return am7.a;
        }
        throw new IllegalStateException("z" + " kind " + kind + " is not in the build");
    }
}
