/*
 * Holds two TimeTrackers named from the given label with " source" and " target" suffixes, the
 * first and last source and target times, and state for enabled, paused, volume, position and
 * speed.
 */
package unnamed;

public final class SourceTargetTracker {
    public final TimeTracker sourceTracker;
    public final TimeTracker targetTracker;
    public long firstSourceTime;
    public long lastSourceTime;
    public long firstTargetTime;
    public long lastTargetTime;
    public final ModifierHolder enabled;
    public final ModifierHolder paused;
    public final MutableFloatState volume;
    public final MutableLongState position;
    public final MutableFloatState speed;

    public SourceTargetTracker(String str) {
        this.enabled = ConstantFlowFactory.stateOf(Boolean.TRUE);
        this.paused = ConstantFlowFactory.stateOf(Boolean.FALSE);
        this.volume = new MutableFloatState(0.0f);
        this.position = new MutableLongState(0L);
        this.speed = new MutableFloatState(1.0f);
        this.sourceTracker = new TimeTracker(str.concat(" source"));
        this.targetTracker = new TimeTracker(str.concat(" target"));
        // All four times start at -1 before any value is stored.
        this.firstSourceTime = -1L;
        this.lastSourceTime = -1L;
        this.firstTargetTime = -1L;
        this.lastTargetTime = -1L;
    }
}
