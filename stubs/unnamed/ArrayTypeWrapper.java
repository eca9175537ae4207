// Stand-in: kotlin-reflect's ReflectJavaArrayType (an array or generic array type) under its renamed name; such a type carries no annotations.
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;

public final class ArrayTypeWrapper extends ReflectTypeToken {
    public final Type reflectType;

    public ArrayTypeWrapper(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getReflectType() {
        return this.reflectType;
    }

    /** The element type's wrapper. */
    public ReflectTypeToken getComponentType() {
        Type type = this.reflectType;
        return ReflectTypeToken.of(type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType());
    }

    @Override
    public Collection getAnnotations() {
        return kz1.X;
    }
}
