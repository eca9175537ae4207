// Stand-in: kotlin.reflect's GenericArrayTypeImpl (an array of a parameterized or variable element type) under its
// short name gk2.
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * An array type named by its element type plus "[]", equal to any GenericArrayType whose element
 * type is equal.
 */
public final class gk2 implements GenericArrayType {
    private final Type elementType;

    public gk2(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type getGenericComponentType() {
        return elementType;
    }

    @Override
    public String getTypeName() {
        return elementType.getTypeName() + "[]";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericArrayType && elementType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return elementType.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
