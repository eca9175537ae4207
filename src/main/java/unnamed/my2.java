package unnamed;

/**
 * A renamed lambda class: kind 20 starts CameraX for the camera provider (SuspendContinuation5 kind 12). Other
 * kinds are in no file: run, they throw.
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
