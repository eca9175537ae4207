// Stand-in: the camera pipeline's (CameraX/Camera2) handle on an opened camera that a close request names.
package unnamed;

public interface CameraHandle {
}
