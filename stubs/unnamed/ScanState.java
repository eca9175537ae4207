// Stand-in: the status a camera pipeline (CameraX/Camera2) capture request reports through ScanSettings.
package unnamed;

public interface ScanState {
}
