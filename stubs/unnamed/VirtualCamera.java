// Stand-in: the camera pipeline's (CameraX/Camera2) handle on a camera that an open request is for.
package unnamed;

public interface VirtualCamera {
}
