// Stand-in: the camera pipeline's (CameraX/Camera2) default exposure compensation range, [0, 0] (none) for a camera that gives none.
package unnamed;

import android.util.Range;

public final class CompensationDefaults {
    public static final Range DEFAULT_RANGE = new Range(0, 0);

    private CompensationDefaults() {
    }
}
