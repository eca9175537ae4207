package unnamed;

public abstract class BaseStep {
    /**
     * Returns true by default, so a step runs unless a subclass overrides this.
     */
    public boolean shouldRun(CameraInfoSource cameraInfoSource, StepConfig config) {
        return true;
    }

    public abstract StepSpec createStep();

    // Reading these makes sure their classes are initialized first.
    static {
        Object defaults = DefaultSteps.INSTANCE;
        Object types = StepTypes.INSTANCE;
    }
}
