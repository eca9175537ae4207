/*
 * Typed holder exception that pairs its type parameter with an arbitrary value.
 */
package unnamed;

public final class ValueException extends TypedHolder {
    public final Object value;

    public ValueException(TypeParam typeParam, Object value) {
        super(typeParam);
        this.value = value;
    }
}
