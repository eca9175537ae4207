package unnamed;

/** The feature guide's current step (PreferenceFlagLoader kind 1), as the int state the guide's dialog reads and moves. */
public final class StepHolder extends ui5 {
    public StepHolder(int step) {
        super(step);
    }
}
