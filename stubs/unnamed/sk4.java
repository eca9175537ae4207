// Stand-in: Kotlin's require failure with a value under its short name sk4: i throws IllegalArgumentException with the
// message followed by the value (r the same for check, IllegalStateException); made with a kind (25), the step that makes a camera provider of CameraX.
package unnamed;

public final class sk4 implements FutureStep {
    private final int kind;
    private final Object arg;

    private sk4() {
        this(0, null);
    }

    /** Kind 25: the step that makes the camera provider of a started CameraX instance. */
    public sk4(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object apply(Object value) {
        return new au5((CameraXInstance) value);
    }

    public static void i(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void r(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
