/*
 * Wraps a reflected wildcard type and reduces it to a wrapper for its single bound. simplify
 * prefers a lone lower bound; otherwise it uses a lone upper bound other than Object. It picks a
 * primitive, array, wildcard or class wrapper by the bound's kind, and returns null for an Object
 * upper bound or a missing bound.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeWrapper extends ReflectTypeToken {

    public final WildcardType wildcardType;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        // Returns the kz1.X collection whatever the wrapped type is; nothing is read from it.
        return kz1.X;
    }

    @Override
    public final Type getReflectType() {
        return this.wildcardType;
    }

    public final ReflectTypeToken simplify() {
        WildcardType wildcardType = this.wildcardType;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // More than one bound on either side skips to l96.u and a null result.
        if (upperBounds.length <= 1 && lowerBounds.length <= 1) {
            // The lower bound wins. For ? super String, Java reports upper bounds [Object] and
            // lower bounds [String], so the result is a ClassTypeWrapper of String.
            if (lowerBounds.length == 1) {
                Type typeFirst = (Type) ns.g1(lowerBounds);
                if ((typeFirst instanceof Class) && ((Class) typeFirst).isPrimitive()) {
                    return new PrimitiveTypeWrapper((Class) typeFirst);
                }
                if (typeFirst instanceof GenericArrayType) {
                    return new ArrayTypeWrapper(typeFirst);
                }
                // Class arrays such as int[] and generic arrays such as T[] both become
                // ArrayTypeWrapper.
                if ((typeFirst instanceof Class) && ((Class) typeFirst).isArray()) {
                    return new ArrayTypeWrapper(typeFirst);
                }
                return typeFirst instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) typeFirst) : new ClassTypeWrapper(typeFirst);
            }
            // Reached with no lower bound; any upper-bound count other than one yields null.
            if (upperBounds.length != 1) {
                return null;
            }
            Type typeFirst2 = (Type) ns.g1(upperBounds);
            // An Object upper bound, as for a plain ? or ? extends Object, gives null, meaning
            // there is nothing narrower to simplify to.
            if (f93.k(typeFirst2, Object.class)) {
                return null;
            }
            if ((typeFirst2 instanceof Class) && ((Class) typeFirst2).isPrimitive()) {
                return new PrimitiveTypeWrapper((Class) typeFirst2);
            }
            if (typeFirst2 instanceof GenericArrayType) {
                return new ArrayTypeWrapper(typeFirst2);
            }
            if ((typeFirst2 instanceof Class) && ((Class) typeFirst2).isArray()) {
                return new ArrayTypeWrapper(typeFirst2);
            }
            return typeFirst2 instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) typeFirst2) : new ClassTypeWrapper(typeFirst2);
        }
        l96.u(wildcardType, "Wildcard types with many bounds are not yet supported: ");
        return null;
    }
}
