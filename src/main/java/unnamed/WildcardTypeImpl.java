/*
 * Models a Java wildcard type with one upper bound and at most one lower bound, storing each bound
 * after dp7.a; equality goes through oh5.f, and getLowerBounds, hashCode and toString branch on
 * whether a lower bound exists.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type superBound;

    /**
     * Valid shapes are one upper bound with no lower bound, or an Object upper bound with one
     * lower bound.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // l96.b() rejects bounds that a wildcard cannot have
        if (lowerBounds.length > 1) {
            l96.b();
            throw null;
        }
        if (upperBounds.length != 1) {
            l96.b();
            throw null;
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            dp7.b(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                l96.b();
                throw null;
            }
            this.superBound = dp7.a(lowerBounds[0]);
            this.upperBound = Object.class;
            return;
        }
        // getClass throws NullPointerException on a null bound.
        upperBounds[0].getClass();
        dp7.b(upperBounds[0]);
        this.superBound = null;
        this.upperBound = dp7.a(upperBounds[0]);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType && oh5.f(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.superBound;
        if (type != null) {
            return new Type[]{type};
        }
        // With no lower bound this returns dp7.b, not a new array.
        return dp7.b;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        // Without a lower bound the result is 1 ^ (upper hash + 31); an upper hash of 0 gives 1 ^
        // 31 = 30.
        int hashCode;
        Type type = this.superBound;
        if (type != null) {
            hashCode = type.hashCode() + 31;
        } else {
            hashCode = 1;
        }
        return (hashCode ^ (this.upperBound.hashCode() + 31));
    }

    @Override
    public final String toString() {
        Type type = this.superBound;
        if (type != null) {
            return "? super " + dp7.k(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound prints as a bare ?.
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + dp7.k(type2);
    }
}
