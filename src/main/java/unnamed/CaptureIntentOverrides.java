/*
 * Picks a capture-intent override for a capture request from device quirks. The first constructor
 * reads the quirks once into two flags. getRequestOverrides maps capture type 3 to intent value 1
 * when a preview-intent quirk reports a() as true. It maps type 4 to value 2 when the
 * video-snapshot quirk is present, and otherwise returns lz1.EMPTY.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CaptureIntentOverrides implements RequestOverrides {
    public final boolean supportsPreviewIntent;
    public final boolean videoSnapshotQuirk;

    public CaptureIntentOverrides(QuirkSet quirkSet) {
        boolean supported = false;
        // The flag becomes true as soon as any CaptureIntentPreviewQuirk returns true from a(),
        // and the loop stops there. No quirks, or none returning true, leaves it false.
        Iterator it = quirkSet.getAll(CaptureIntentPreviewQuirk.class).iterator();
        while (true) {
            if (it.hasNext()) {
                if (((CaptureIntentPreviewQuirk) it.next()).a()) {
                    supported = true;
                    break;
                }
            } else {
                break;
            }
        }
        this.supportsPreviewIntent = supported;
        this.videoSnapshotQuirk = quirkSet.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    @Override
    public Map getRequestOverrides(CaptureRequestInfo info) {
        // A null info gets no override. Type 3 is checked first, so it takes priority.
        if (info != null && info.captureType == 3 && this.supportsPreviewIntent) {
            Map map = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            return map;
        }
        if (info != null && info.captureType == 4 && this.videoSnapshotQuirk) {
            Map map2 = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
            return map2;
        }
        return lz1.EMPTY;
    }

    /**
     * Sets both flags directly, with no quirk lookup.
     */
    public CaptureIntentOverrides(boolean supportsPreviewIntent, boolean videoSnapshotQuirk) {
        this.supportsPreviewIntent = supportsPreviewIntent;
        this.videoSnapshotQuirk = videoSnapshotQuirk;
    }
}
