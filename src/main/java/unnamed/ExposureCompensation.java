/*
 * Reads a camera's auto-exposure compensation range and step when constructed and keeps them with
 * the sensor settings and compensation source it is given. The range falls back to a default when
 * the camera reports none. Compensation counts as supported only when neither bound is zero. The
 * step is read from the camera only when supported and is zero otherwise. The pending request and
 * last result start null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensation {
    public final boolean isSupported;
    public final Range compensationRange;
    public final Rational compensationStep;
    public final SensorSettings session;
    public final CompensationSource tracker;
    public CaptureRequest2 pendingRequest;
    public CaptureResult2 lastResult;

    public ExposureCompensation(CameraDetails cameraProperties, SensorSettings session, CompensationSource tracker) {
        this.session = session;
        this.tracker = tracker;

        MetadataMap localData = cameraProperties.metadata;
        CameraCharacteristics.Key<Range<Integer>> localKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        // These getClass calls, here and below, act as null checks that throw NullPointerException
        // on a null reference.
        localKey.getClass();
        Object localValue = CompensationDefaults.DEFAULT_RANGE;

        CharacteristicsMap characteristics = (CharacteristicsMap) localData;
        characteristics.getClass();
        Range<Integer> value = (Range<Integer>) characteristics.get(localKey);
        if (value == null) value = (Range<Integer>) localValue;
        value.getClass();

        this.compensationRange = value;
        boolean supported = false;

        Integer adjustment = (Integer) this.compensationRange.getUpper();
        if (adjustment == null || adjustment.intValue() != 0) {
            Integer adjustment2 = (Integer) this.compensationRange.getLower();
            if (adjustment2 == null || adjustment2.intValue() != 0) supported = true;
        }
        this.isSupported = supported;

        Rational rational;
        if (!this.isSupported) {
            rational = Rational.ZERO;
            rational.getClass();
        } else {
            CameraCharacteristics.Key<Rational> localKey2 = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
            localKey2.getClass();
            Rational localNewValue = (Rational) characteristics.get(localKey2);
            // A supported camera must report a step; a missing one fails here with
            // NullPointerException.
            localNewValue.getClass();
            rational = localNewValue;
        }
        this.compensationStep = rational;
    }
}
