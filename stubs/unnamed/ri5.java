// Stand-in: kotlin.reflect's ParameterizedTypeImpl (a generic class with its type arguments, and its owner's) under
// its short name ri5.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds a raw class, an owner type and its type arguments as a java.lang.reflect
 * ParameterizedType, and derives the type name, equality and hash from those three; equality holds
 * against any ParameterizedType with equal parts.
 */
public final class ri5 implements ParameterizedType {
    private final Class rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public ri5(Class rawType, Type ownerType, List<Type> typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        if (ownerType != null) {
            builder.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            builder.append(rawType.getTypeName());
        }
        if (typeArguments.length > 0) {
            builder.append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                builder.append(i == 0 ? "" : ", ").append(typeArguments[i].getTypeName());
            }
            builder.append('>');
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType type = (ParameterizedType) other;
        return rawType.equals(type.getRawType()) && Objects.equals(ownerType, type.getOwnerType())
                && Arrays.equals(typeArguments, type.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return rawType.hashCode() ^ Objects.hashCode(ownerType) ^ Arrays.hashCode(typeArguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
