// Stand-in: the camera pipeline's (CameraX/Camera2) stream use case of an output stream.
package unnamed;

public interface TargetRange {
}
