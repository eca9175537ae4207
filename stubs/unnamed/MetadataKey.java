// Stand-in: the camera pipeline's (CameraX/Camera2) key of a value in capture metadata.
package unnamed;

public interface MetadataKey {
}
