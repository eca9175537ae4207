/*
 * Reads the auto-exposure state and exposure compensation from each completed capture's metadata.
 * It calls emit(0) on the target when compensation is 0 and the state is CONVERGED (2), LOCKED (3)
 * or FLASH_REQUIRED (4).
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AeStateObserver implements CaptureCallbacks {

    public final CaptureRequest2 target;

    public AeStateObserver(CaptureRequest2 target) {
        this.target = target;
    }

    @Override
    public final void onCaptureCompleted(ScanSettings params, long param2, CaptureResultHolder o) {
        CaptureMetadata mds = o.metadata;
        CaptureResult.Key<Integer> aeStateKey = CaptureResult.CONTROL_AE_STATE;
        aeStateKey.getClass();
        mds.getClass();
        Integer aeState = (Integer) mds.values.get(aeStateKey);
        CaptureResult.Key<Integer> aeEcKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        aeEcKey.getClass();
        mds.getClass();
        Integer aeEc = (Integer) mds.values.get(aeEcKey);
        Emitter hc = target;

        // An absent key reads as null. With no state but a compensation of 0 it still emits, and
        // with no compensation it never emits.
        if (aeState == null || aeEc == null) {
            if (aeEc != null && aeEc.intValue() == 0) {
                hc.emit(0);
            }
        } else if ((aeState == 2 || aeState == 3 || aeState == 4) && aeEc.intValue() == 0) {
            hc.emit(0);
        }
    }
}
