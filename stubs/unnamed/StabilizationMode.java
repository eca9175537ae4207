// Stand-in: the camera pipeline's (CameraX/Camera2) stabilization mode of an output stream (a value class over a long).
package unnamed;

public final class StabilizationMode {
    public final long value;

    public StabilizationMode(long value) {
        this.value = value;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
