package unnamed;

/**
 * Holds a single ScopeState, fixed at construction, and adds no behaviour.
 */
public final class ScopeHolder {
    public final ScopeState delegate;

    public ScopeHolder(ScopeState scopeState) {
        this.delegate = scopeState;
    }

    /**
     * Stand-in: Compose foundation's down-and-drag detector with a text drag observer under this class's renamed name
     * (ActionRunnerContinuation variant 0, TextDragDetectors.kt); the stand-in composer delivers no pointer events.
     */
    public static void handle(ProfileLoader scope, ProfileSource observer) {
    }
}
