// Stand-in: kotlin-reflect's SimpleType (a TypeBase): makeNullableAs and withAttributes are its makeNullableAsSpecified
// and replaceAttributes, which AnyIntersectionType names makeNullable and substitute.
package unnamed;

public abstract class TypeSpec extends TypeBase {
    public abstract TypeSpec makeNullableAs(boolean nullable);

    public abstract TypeSpec withAttributes(TypeAttributeSet attributes);

    public TypeSpec makeNullable(boolean nullable) {
        return makeNullableAs(nullable);
    }

    public TypeSpec substitute(ErrorSubstitution attributes) {
        return withAttributes(attributes);
    }
}
