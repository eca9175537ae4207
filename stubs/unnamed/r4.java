// Stand-in: AndroidX's AccessibilityNodeInfoCompat.AccessibilityActionCompat under its short name r4: the platform
// action (may be null), its id, its label and its command.
package unnamed;

public final class r4 {
    public final Object action;
    public final int id;
    public final CharSequence label;
    public final Object command;

    public r4(Object action, int id, CharSequence label, Object command) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
    }
}
