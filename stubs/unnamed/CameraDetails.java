// Stand-in: the camera pipeline's (CameraX/Camera2) properties of one camera (its metadata).
package unnamed;

public final class CameraDetails {
    public final MetadataMap metadata;

    public CameraDetails(MetadataMap metadata) {
        this.metadata = metadata;
    }
}
