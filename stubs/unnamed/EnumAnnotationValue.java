// Stand-in: kotlin-reflect's runtime annotation argument holding an enum constant, under its renamed name; the owner is the
// argument's name (null inside an array).
package unnamed;

public final class EnumAnnotationValue extends TypedHolder {
    public final Enum value;

    public EnumAnnotationValue(TypeParam owner, Enum value) {
        super(owner);
        this.value = value;
    }
}
