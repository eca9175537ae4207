// Stand-in: the camera pipeline's (CameraX/Camera2) metadata of a completed capture: its values by result key.
package unnamed;

import java.util.Map;

public final class CaptureMetadata {
    public final Map values;

    public CaptureMetadata(Map values) {
        this.values = values;
    }
}
