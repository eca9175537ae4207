// Stand-in: the camera pipeline's (CameraX/Camera2) callback pending on an output stream.
package unnamed;

public interface PendingCallback {
}
