// Stand-in: Compose foundation's TextFieldSelectionManager, FocusTracker in SuspendingAction kind 5 and q77 (a typealias)
// in the text field's semantics element and SuspendLambdaTask: the offset mapping (b), the field's state (d), the
// callback bound to the semantics node (g) and the current value (n). The stand-in composer lays out no text field,
// so these stay unset unless a caller sets them.
package unnamed;

public class FocusTracker {
    public va5 b;
    public ju3 d;
    public jh2 g;
    public y77 value;

    /** The field's current value (its text and selection). */
    public final y77 n() {
        return value;
    }
}
