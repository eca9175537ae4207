/*
 * A step fixed at trace level OFF whose createStep returns null.
 */
package unnamed;

public final class OffLevelTracer extends BaseStep {
    public static final TraceLevel level = TraceLevel.OFF;

    @Override
    public final Step createStep() {
        return null;
    }

    @Override
    public final boolean shouldRun(CameraInfoSource cameraInfo, StepConfig inputConfig) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
