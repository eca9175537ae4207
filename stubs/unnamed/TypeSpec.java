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

    /** Its annotations (kotlin-reflect's KotlinType.annotations): those its attributes were made from, or none. */
    public AnnotationSource getAnnotations() {
        TypeAttributeSet attributes = getAttributes();
        return attributes instanceof AttributeSet ? ((AttributeSet) attributes).annotations() : new AnnotationGroup(1, java.util.List.of());
    }

    public abstract TypeSpec withAttributes(TypeAttributeSet attributes);

    public TypeSpec makeNullable(boolean nullable) {
        return makeNullableAs(nullable);
    }

    public TypeSpec substitute(ErrorSubstitution attributes) {
        return withAttributes(attributes);
    }
}
