// Stand-in: kotlin.reflect's WildcardTypeImpl under its short name ev7: an upper bound (`out`) or a lower bound (`in`);
// Z is the star (`?`, both null).
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * A wildcard with at most one upper and one lower bound: a null upper bound reports Object, a null
 * lower bound reports none, so Z prints as a bare "?".
 */
public final class ev7 implements WildcardType {
    public static final ev7 Z = new ev7(null, null);

    private final Type upperBound;
    private final Type lowerBound;

    public ev7(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {upperBound == null ? Object.class : upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound == null ? new Type[0] : new Type[] {lowerBound};
    }

    @Override
    public String getTypeName() {
        if (lowerBound != null) {
            return "? super " + lowerBound.getTypeName();
        }
        if (upperBound != null && upperBound != Object.class) {
            return "? extends " + upperBound.getTypeName();
        }
        return "?";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
