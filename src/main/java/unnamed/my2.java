package unnamed;

/**
 * A renamed lambda class: the image translation screen's session callback (kind 1, over its FeatureSession) (SharedUtils.renderImageTranslation, which no screen composes). Kind 20 starts
 * CameraX for the camera provider (SuspendContinuation5 kind 12). Kind 1's body is in no file: run, it throws.
 */
public final class my2 implements jh2 {
    public final int kind;
    public final Object first;

    public my2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object a() {
        if (kind == 20) {
            return ((co0) first).start();
        }
        throw new IllegalStateException("my2" + " kind " + kind + " is not in the build");
    }
}
