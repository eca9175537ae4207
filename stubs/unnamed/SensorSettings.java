// Stand-in: the camera pipeline's (CameraX/Camera2) request settings that exposure compensation updates.
package unnamed;

public interface SensorSettings {
}
