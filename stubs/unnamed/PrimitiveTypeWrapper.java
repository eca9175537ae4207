// Stand-in: kotlin-reflect's ReflectJavaPrimitiveType (a primitive type) under its renamed name; such a type carries no annotations.
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class PrimitiveTypeWrapper extends ReflectTypeToken {
    public final Class reflectType;

    public PrimitiveTypeWrapper(Class reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getReflectType() {
        return this.reflectType;
    }

    @Override
    public Collection getAnnotations() {
        return kz1.X;
    }
}
