// Stand-in: the camera pipeline's (CameraX/Camera2) check that the app is in the foreground when a camera opens.
package unnamed;

public interface ForegroundObserver {
}
