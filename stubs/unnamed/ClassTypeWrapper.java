// Stand-in: kotlin-reflect's ReflectJavaClassifierType (a class or parameterized type) under its renamed name; such a type carries no annotations.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;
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

    /** What the type names: a class (the raw class of a parameterized type) or a type parameter; null for anything else. */
    public Object getClassifier() {
        Type type = this.reflectType instanceof ParameterizedType ? ((ParameterizedType) this.reflectType).getRawType() : this.reflectType;
        if (type instanceof Class) {
            return new ClassInfo((Class) type);
        }
        return type instanceof TypeVariable ? new TypeParameterInfo((TypeVariable) type) : null;
    }

    /** A generic class written without its arguments. */
    public boolean isRaw() {
        return this.reflectType instanceof Class && ((Class) this.reflectType).getTypeParameters().length != 0;
    }

    /** The type's arguments, the owners' after its own (as Outer<A>.Inner<B> gives B, A). */
    public List<ReflectTypeToken> typeArguments() {
        List<ReflectTypeToken> arguments = new ArrayList<>();
        for (Type type = this.reflectType; type instanceof ParameterizedType; type = ((ParameterizedType) type).getOwnerType()) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                arguments.add(ReflectTypeToken.of(argument));
            }
        }
        return arguments;
    }

    @Override
    public Collection getAnnotations() {
        return kz1.X;
    }
}
