// Stand-in: kotlin-reflect's runtime annotation argument holding a class literal, under its renamed name; the owner is the
// argument's name (null inside an array).
package unnamed;

public final class ClassAnnotationValue extends TypedHolder {
    public final Class value;

    public ClassAnnotationValue(TypeParam owner, Class value) {
        super(owner);
        this.value = value;
    }
}
