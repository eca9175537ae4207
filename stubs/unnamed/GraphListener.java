// Stand-in: the camera pipeline's (CameraX/Camera2) listener of a camera graph's state.
package unnamed;

public interface GraphListener {
}
