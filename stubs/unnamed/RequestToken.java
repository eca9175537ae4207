// Stand-in: the camera pipeline's (CameraX/Camera2) token of a camera open request (types only).
package unnamed;

public interface RequestToken {
}
