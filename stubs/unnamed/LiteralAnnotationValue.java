// Stand-in: kotlin-reflect's runtime annotation argument holding a literal (string, number, boolean or char), under its renamed name; the owner is the
// argument's name (null inside an array).
package unnamed;

public final class LiteralAnnotationValue extends TypedHolder {
    public final Object value;

    public LiteralAnnotationValue(TypeParam owner, Object value) {
        super(owner);
        this.value = value;
    }
}
