// Stand-in: the camera pipeline's (CameraX/Camera2) source of a frame's metadata values.
package unnamed;

public interface CaptureResultSource {
    Object processResult(MetadataKey key);

    FrameCapture getCapture();
}
