// Stand-in: the camera pipeline's (CameraX/Camera2) properties of one camera (its metadata).
package unnamed;

import android.util.Size;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CameraDetails {
    /** What the camera reports: its sensor's rotation, its facing, its sizes by image format, its capture callbacks. */
    public int sensorRotation;
    public int lensFacing;
    public final Map<Integer, List<Size>> resolutions = new HashMap<>();
    public final Map<Integer, List<Size>> highResolutions = new HashMap<>();
    public final List<Object> callbacks = new ArrayList<>();

    public final MetadataMap metadata;

    public CameraDetails(MetadataMap metadata) {
        this.metadata = metadata;
    }

    public int sensorRotation() {
        return sensorRotation;
    }

    public int lensFacing() {
        return lensFacing;
    }

    public List<Size> supportedResolutions(int format) {
        List<Size> sizes = resolutions.get(format);
        return sizes != null ? sizes : new ArrayList<>();
    }

    public List<Size> highResolutions(int format) {
        List<Size> sizes = highResolutions.get(format);
        return sizes != null ? sizes : new ArrayList<>();
    }

    public void removeCallback(Object callback) {
        callbacks.remove(callback);
    }
}
