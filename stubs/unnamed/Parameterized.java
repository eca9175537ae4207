// Stand-in: the camera pipeline's (CameraX/Camera2) "has request parameters" side of a capture request.
package unnamed;

public interface Parameterized {
}
