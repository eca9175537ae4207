package unnamed;

/**
 * Holds a single ScopeState, fixed at construction, and adds no behaviour.
 */
public final class ScopeHolder {
    public final ScopeState delegate;

    public ScopeHolder(ScopeState scopeState) {
        this.delegate = scopeState;
    }
}
