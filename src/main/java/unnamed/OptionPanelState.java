package unnamed;

/**
 * What ConditionalSetter's kind 2 builds from its captures (its PanelState, a name the tree gives the legal workbench's
 * panel): whether the panel is on, its two actions, its options and the callback it hands on. No file reads it yet.
 */
public final class OptionPanelState {
    public final boolean enabled;
    public final jh2 fallbackAction;
    public final jh2 sourceAction;
    public final PanelOptions options;
    public final lh2 callback;

    public OptionPanelState(boolean enabled, jh2 fallbackAction, jh2 sourceAction, PanelOptions options, lh2 callback) {
        this.enabled = enabled;
        this.fallbackAction = fallbackAction;
        this.sourceAction = sourceAction;
        this.options = options;
        this.callback = callback;
    }
}
