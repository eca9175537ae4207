// Stand-in: the camera pipeline's (CameraX/Camera2) completed capture as a request listener gets it: its metadata.
package unnamed;

public final class CaptureResultHolder {
    public final CaptureMetadata metadata;

    public CaptureResultHolder(CaptureMetadata metadata) {
        this.metadata = metadata;
    }
}
