/*
 * Holds a fixed set of camera feature settings as an immutable value. The constructor sets every
 * field once and rejects a null videoStabilization or range. copy builds a new instance from an
 * existing one, and equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, VideoStabilization videoStabilization,
            boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range range, boolean isStrictFpsRequired) {
        // getClass() throws NullPointerException on null, so these two reference fields are never
        // null afterwards; hashCode relies on that.
        videoStabilization.getClass();
        range.getClass();
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.videoStabilization = videoStabilization;
        this.isUltraHdrOn = isUltraHdrOn;
        this.isHighSpeedOn = isHighSpeedOn;
        this.isFeatureComboInvocation = isFeatureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = range;
        this.isStrictFpsRequired = isStrictFpsRequired;
    }

    /**
     * Every field comes from orig except two. requiresFeatureComboQuery always comes from the
     * argument. targetFpsRange comes from orig when mask bit 256 is set and from the argument
     * otherwise. For example, mask 256 with a new range still yields orig's range, while mask 0
     * yields the new one.
     */
    public static FeatureSettings copy(FeatureSettings orig, boolean requiresFeatureComboQuery, Range targetFpsRange, int mask) {
        int cameraMode = orig.cameraMode;
        int requiredMaxBitDepth = orig.requiredMaxBitDepth;
        boolean hasVideoCapture = orig.hasVideoCapture;
        VideoStabilization videoStabilization = orig.videoStabilization;
        boolean isUltraHdrOn = orig.isUltraHdrOn;
        boolean isHighSpeedOn = orig.isHighSpeedOn;
        boolean isFeatureComboInvocation = orig.isFeatureComboInvocation;
        if ((mask & 256) != 0) {
            targetFpsRange = orig.targetFpsRange;
        }
        boolean isStrictFpsRequired = orig.isStrictFpsRequired;
        videoStabilization.getClass();
        // Only the range chosen above is checked, so a null argument throws here only when bit 256
        // is clear.
        targetFpsRange.getClass();
        FeatureSettings result = new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, targetFpsRange, isStrictFpsRequired);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings that = (FeatureSettings) other;
        // videoStabilization is compared by reference, while targetFpsRange goes through
        // Equality.equalsNullSafe.
        if (cameraMode != that.cameraMode || requiredMaxBitDepth != that.requiredMaxBitDepth || hasVideoCapture != that.hasVideoCapture || videoStabilization != that.videoStabilization || isUltraHdrOn != that.isUltraHdrOn || isHighSpeedOn != that.isHighSpeedOn || isFeatureComboInvocation != that.isFeatureComboInvocation || requiresFeatureComboQuery != that.requiresFeatureComboQuery || !Equality.equalsNullSafe(targetFpsRange, that.targetFpsRange) || isStrictFpsRequired != that.isStrictFpsRequired) {
            return false;
        }
        else return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so instances that equals
        // accepts give the same hash.
        int h = Integer.hashCode(cameraMode) * 31;
        int h1 = Builders2.mixBoolean(Builders.mixInt(requiredMaxBitDepth, h, 31), 31, hasVideoCapture);
        int h2 = Builders2.mixBoolean(Builders2.mixBoolean(Builders2.mixBoolean(Builders2.mixBoolean((videoStabilization.hashCode() + h1) * 31, 31, isUltraHdrOn), 31, isHighSpeedOn), 31, isFeatureComboInvocation), 31, requiresFeatureComboQuery);
        // targetFpsRange.hashCode() is called directly, which is only sound because the
        // constructor rejects a null range.
        int h3 = (targetFpsRange.hashCode() + h2) * 31;
        return Boolean.hashCode(isStrictFpsRequired) + h3;
    }

    @Override
    public final String toString() {
        return "FeatureSettings(cameraMode=" + cameraMode + ", requiredMaxBitDepth=" + requiredMaxBitDepth + ", hasVideoCapture=" + hasVideoCapture
                + ", videoStabilization=" + videoStabilization + ", isUltraHdrOn=" + isUltraHdrOn + ", isHighSpeedOn=" + isHighSpeedOn
                + ", isFeatureComboInvocation=" + isFeatureComboInvocation + ", requiresFeatureComboQuery=" + requiresFeatureComboQuery + ", targetFpsRange=" + targetFpsRange
                + ", isStrictFpsRequired=" + isStrictFpsRequired + ")";
    }

    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final VideoStabilization videoStabilization;
    public final boolean isUltraHdrOn;
    public final boolean isHighSpeedOn;
    public final boolean isFeatureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean isStrictFpsRequired;
}
