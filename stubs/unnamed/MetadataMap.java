// Stand-in: the camera pipeline's (CameraX/Camera2) camera metadata.
package unnamed;

public interface MetadataMap {
}
