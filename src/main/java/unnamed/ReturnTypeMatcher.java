/*
 * Checks that a ReturnValue's declared return type equals the type that expectedType derives from
 * it. On a mismatch it supplies the fixed message "must return" followed by the description.
 */
package unnamed;

public abstract class ReturnTypeMatcher implements TypeMatcher {
    public final lh2 expectedType;
    public final String message;

    public ReturnTypeMatcher(String description, lh2 resolve) {
        this.expectedType = resolve;
        this.message = "must return ".concat(description);
    }

    @Override
    public final boolean matches(ReturnValue value) {
        // The value is first passed through TypeMapper.map, and the result of expectedType.b is
        // compared null-safely, so two nulls match.
        return Equality.equalsNullSafe(value.returnType, this.expectedType.b(TypeMapper.map(value)));
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String describeMismatch(ReturnValue value) {
        return Strings.describe(this, value);
    }
}
