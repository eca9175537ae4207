// Stand-in: the camera pipeline's (CameraX/Camera2) dynamic range profile of an output stream (a value class over a long).
package unnamed;

public final class DynamicRangeMode {
    public final long value;

    public DynamicRangeMode(long value) {
        this.value = value;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
