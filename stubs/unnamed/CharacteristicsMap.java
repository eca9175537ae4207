// Stand-in: the camera pipeline's (CameraX/Camera2) camera metadata read by characteristics key, over Android's CameraCharacteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsMap implements MetadataMap {
    public final CameraCharacteristics characteristics;

    public CharacteristicsMap(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public final Object get(CameraCharacteristics.Key key) {
        return this.characteristics.get(key);
    }

    /** get under the name the camera mode helpers call. */
    public final Object c(CameraCharacteristics.Key key) {
        return get(key);
    }
}
