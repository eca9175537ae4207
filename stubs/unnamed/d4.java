// Stand-in: Compose UI's AccessibilityAction under its short name d4: a semantics action's label and the action it runs.
package unnamed;

public final class d4 {
    public final String label;
    public final Object action;

    public d4(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
