// Stand-in: kotlin-reflect's runtime annotation argument holding a nested annotation, under its renamed name; the owner is the
// argument's name (null inside an array).
package unnamed;

public final class NestedAnnotationValue extends TypedHolder {
    public final java.lang.annotation.Annotation value;

    public NestedAnnotationValue(TypeParam owner, java.lang.annotation.Annotation value) {
        super(owner);
        this.value = value;
    }
}
