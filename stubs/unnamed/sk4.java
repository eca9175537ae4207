// Stand-in: Kotlin's require failure with a value under its short name sk4: i throws IllegalArgumentException with the
// message followed by the value (r the same for check, IllegalStateException); made with a kind (25), the step that gives the camera provider once CameraX is set up.
package unnamed;

public final class sk4 implements FutureStep {
    private final int kind;
    private final Object arg;

    private sk4() {
        this(0, null);
    }

    /** Kind 25: the step that gives the app's camera provider once its registry's CameraX is set up (the value is the setup's Void). */
    public sk4(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object apply(Object value) {
        return new au5(au5.b.a);
    }

    public static void i(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void r(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
