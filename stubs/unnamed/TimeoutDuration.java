// Stand-in: the camera pipeline's (CameraX/Camera2) duration in nanoseconds (the camera open retry timeout).
package unnamed;

public final class TimeoutDuration {
    public final long value;

    public TimeoutDuration(long value) {
        this.value = value;
    }
}
