// Stand-in: the camera pipeline's (CameraX/Camera2) listener of capture results that exposure compensation watches.
package unnamed;

public interface CompensationSource {
}
