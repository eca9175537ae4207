/*
 * Describes one output by format, rotation, size and name, plus optional settings for colour
 * space, frame rate, dynamic range, target range and stabilization. size and name must be
 * non-null, while the other objects may be null. pendingCallback is the only mutable field.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig {
    public final int format;

    public final int rotation;

    public final Size size;

    public final String name;

    public final ColorSpaceOption colorSpace;

    public final StabilizationMode stabilization;

    public final TargetRange targetRange;

    public final FrameRateOption frameRate;

    public final DynamicRangeMode dynamicRange;

    public PendingCallback pendingCallback;

    public OutputConfig(int format, int rotation, TargetRange targetRange, FrameRateOption frameRate, ColorSpaceOption colorSpace, DynamicRangeMode dynamicRange, StabilizationMode stabilization, Size size, String name) {
        size.getClass();
        name.getClass();
        this.format = format;
        this.size = size;
        this.rotation = rotation;
        this.name = name;
        this.colorSpace = colorSpace;
        this.frameRate = frameRate;
        this.dynamicRange = dynamicRange;
        this.targetRange = targetRange;
        this.stabilization = stabilization;
    }

    /**
     * Returns false only when a dynamic range outside 0, 1 and 3 meets a stabilization outside 0
     * and 1. For example, range 2 with stabilization 2 fails, and range 2 with a null
     * stabilization passes.
     */
    public final boolean isSupported() {
        DynamicRangeMode dynamicRange = this.dynamicRange;
        if (dynamicRange != null) {
            long mode = dynamicRange.value;
            if (!DynamicRangeMode.same(mode, 0L) && !DynamicRangeMode.same(mode, 1L) && !DynamicRangeMode.same(mode, 3L)) {
                StabilizationMode stabilization = this.stabilization;
                if (stabilization != null) {
                    long stabilizationMode = stabilization.value;
                    if (!StabilizationMode.same(stabilizationMode, 0L) && !StabilizationMode.same(stabilizationMode, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Prints the format after the prefix Output-.
     */
    public final String toString() {
        return StringFormat.prefixed(this.format, "Output-");
    }
}
