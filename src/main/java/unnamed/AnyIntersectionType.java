/*
 * Wraps a delegate TypeSpec with a nullable flag and prints it as the delegate followed by " &
 * Any". Resolution unwraps the given layout and returns the first non-null result of the nullable
 * form and the special-type lookup, and otherwise the non-null form of the unwrapped type. Copies
 * made by replaceDelegate and substitute keep the same flag.
 */
package unnamed;

public final class AnyIntersectionType extends AbstractType implements NullabilityMarker {
    public final TypeSpec delegate;
    public final boolean nullable;

    public AnyIntersectionType(TypeSpec delegate, boolean nullable) {
        this.delegate = delegate;
        this.nullable = nullable;
    }

    @Override
    public final TypeSpec getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbstractType replaceDelegate(TypeSpec delegate) {
        return new AnyIntersectionType(delegate, this.nullable);
    }

    @Override
    public final TypeBase getResolved(LayoutInfo type) {
        // Throws NullPointerException when type is null, before unwrap is reached.
        type.getClass();
        TypeBase unwrapped = type.unwrap();
        AnyIntersectionType nullableType = TypeUtils.asNullable(unwrapped, this.nullable);
        if (nullableType != null) {
            return nullableType;
        }
        TypeSpec special = SpecialTypes.extractSpecial(unwrapped);
        if (special != null) {
            return special;
        }
        return unwrapped.withNullability(false);
    }

    @Override
    public final TypeSpec makeNullable(boolean nullable) {
        // Passing true returns the delegate's own nullable form, dropping this wrapper; passing
        // false returns this instance unchanged.
        return nullable ? this.delegate.makeNullable(nullable) : this;
    }

    @Override
    public final boolean isMarkedNullable() {
        LayoutInfo type = this.delegate;
        type.ensureResolved();
        // True only when the delegate's resolved value is an IndexedType; the nullable field is
        // not read here.
        if (type.ensureResolved().getValue() instanceof IndexedType) {
            return true;
        }
        return false;
    }

    @Override
    public final TypeSpec substitute(ErrorSubstitution substitution) {
        substitution.getClass();
        return new AnyIntersectionType(this.delegate.substitute(substitution), this.nullable);
    }

    @Override
    public final boolean isStub() {
        return false;
    }

    @Override
    public final String toString() {
        return this.delegate + " & Any";
    }
}
