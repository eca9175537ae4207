// Stand-in: kotlin-reflect's SimpleType (a TypeBase): makeNullableAs and withAttributes are its makeNullableAsSpecified
// and replaceAttributes.
package unnamed;

public abstract class TypeSpec extends TypeBase {
    public abstract TypeSpec makeNullableAs(boolean nullable);

    public abstract TypeSpec withAttributes(TypeAttributeSet attributes);
}
