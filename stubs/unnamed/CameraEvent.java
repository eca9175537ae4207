// Stand-in: the base of the camera pipeline's (CameraX/Camera2) camera manager events (open and close requests).
package unnamed;

public abstract class CameraEvent {
}
