// Stand-in: kotlin-reflect's ReflectJavaClassifierType (a class or parameterized type) under its renamed name; such a type carries no annotations.
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeWrapper extends ReflectTypeToken {
    public final Type reflectType;

    public ClassTypeWrapper(Type reflectType) {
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
