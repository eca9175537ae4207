/*
 * A value object holding a camera device state callback, a capture listener helper and a retry
 * timeout. Its equals and hashCode work field by field, so two configs with equal parts compare
 * equal.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final SharedHelper captureListener;
    public final CameraDevice.StateCallback stateCallback;
    public final TimeoutDuration retryTimeoutNs;

    public CameraInteropConfig(CameraDevice.StateCallback stateCallback, SharedHelper sharedHelper, TimeoutDuration timeoutDuration) {
        this.stateCallback = stateCallback;
        this.captureListener = sharedHelper;
        this.retryTimeoutNs = timeoutDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) obj;
        // Each field is compared with a null-safe equality check, so two configs that both leave a
        // field null still match on it.
        if (!Equality.equalsNullSafe(this.stateCallback, cameraInteropConfig.stateCallback) || !Equality.equalsNullSafe(this.captureListener, cameraInteropConfig.captureListener) || !Equality.equalsNullSafe(this.retryTimeoutNs, cameraInteropConfig.retryTimeoutNs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (a*31 + b)*31 + c, using 0 for any null field; the timeout
        // contributes Long.hashCode of its value. For example, all fields null gives 0.
        int i = 0;
        CameraDevice.StateCallback stateCallback = this.stateCallback;
        int hashCode = (stateCallback == null ? 0 : stateCallback.hashCode()) * 31;
        SharedHelper sharedHelper = this.captureListener;
        int hashCode2 = (hashCode + (sharedHelper == null ? 0 : sharedHelper.hashCode())) * 31;
        TimeoutDuration timeoutDuration = this.retryTimeoutNs;
        if (timeoutDuration != null) {
            i = Long.hashCode(timeoutDuration.value);
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names, so search logs by these labels rather
        // than by the field names.
        return "CameraInteropConfig(cameraDeviceStateCallback=" + this.stateCallback + ", cameraCaptureSessionListener=" + this.captureListener + ", cameraOpenRetryMaxTimeoutNs=" + this.retryTimeoutNs + ')';
    }
}
