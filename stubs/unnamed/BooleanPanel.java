// Stand-in: Compose foundation's clickable modifier node (the base of a toggleable one): it keeps its interaction
// source, indication, enabled state, click label, role and click action;
// applyLayout (onFill) sets its semantics.
package unnamed;

public abstract class BooleanPanel {
    public PanelContext interactionSource;
    public PanelLayout indication;
    public boolean indicationExplicit;
    public boolean enabled;
    public String label;
    public PanelListener role;
    public Action onClick;

    public BooleanPanel(PanelContext interactionSource, PanelLayout indication, boolean indicationExplicit, boolean enabled, String label, PanelListener role, Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.indicationExplicit = indicationExplicit;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    public void applyLayout(SemanticsReceiver receiver) {
        onFill(receiver);
    }

    /** applyLayout under the name a tri-state toggle (AutofillToggleField) overrides. */
    public void onFill(SchemaBuilder node) {
    }
}
