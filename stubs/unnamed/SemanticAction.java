// Stand-in: Compose UI's AccessibilityAction under the name SemanticAction: its label and its action.
package unnamed;

public final class SemanticAction {
    public final String label;
    public final Object action;

    public SemanticAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
