// Stand-in: Kotlin's operator-modifier checks (a Check with its description) under its renamed name: a rule on a
// function descriptor, with the message shown when it fails.
package unnamed;

public abstract class ValidationRule {
    public final int kind;
    public final String description;

    public ValidationRule(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    public abstract boolean check(FunctionDescriptor descriptor);

    /** The message of a failed check, null when the descriptor passes. */
    public final String invoke(FunctionDescriptor descriptor) {
        return check(descriptor) ? null : this.description;
    }
}
