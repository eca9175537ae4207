// Stand-in: the camera pipeline's (CameraX/Camera2) "has a duration" side of a capture request.
package unnamed;

public interface Timed {
}
