// Stand-in: kotlin-reflect's ReflectJavaType under its renamed name: a Java type seen through reflection, with its
// annotations.
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public abstract class ReflectTypeToken {
    public abstract Type getReflectType();

    public abstract Collection getAnnotations();

    /** The wrapper of a Java type by its kind (ReflectJavaType.Factory.create), as WildcardTypeWrapper makes its bound's. */
    public static ReflectTypeToken of(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            return new PrimitiveTypeWrapper((Class) type);
        }
        if (type instanceof GenericArrayType || (type instanceof Class && ((Class) type).isArray())) {
            return new ArrayTypeWrapper(type);
        }
        return type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) : new ClassTypeWrapper(type);
    }
}
