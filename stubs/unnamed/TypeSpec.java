// Stand-in: kotlin-reflect's SimpleType (a TypeBase): makeNullableAs and withAttributes are its makeNullableAsSpecified
// and replaceAttributes, which AnyIntersectionType names makeNullable and substitute.
package unnamed;

public abstract class TypeSpec extends TypeBase {
    public abstract TypeSpec makeNullableAs(boolean nullable);

    /** Its constructor, attributes and nullability under the names WindowUtils calls. */
    public final SegmentSource getSegment() {
        return getConstructor();
    }

    public final TypeAttributeSet attributes() {
        return getAttributes();
    }

    public final boolean isNullable() {
        return isMarkedNullable();
    }

    public abstract TypeSpec withAttributes(TypeAttributeSet attributes);

    public TypeSpec makeNullable(boolean nullable) {
        return makeNullableAs(nullable);
    }

    public TypeSpec substitute(ErrorSubstitution attributes) {
        return withAttributes(attributes);
    }
}
