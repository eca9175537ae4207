// Stand-in: kotlin-reflect's type attributes under a renamed name: SessionConfig's are the empty ones. As MultiRoleHolder's
// Java type resolver (kind 1) reads them they are JavaTypeAttributes: how the type is used (1 a supertype, 2 common), its
// flexibility (1 inflexible, 2 a flexible type's upper bound, 3 its lower bound), raw, in an annotation, the type
// parameters already visited and a default type.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes();

    public final int usage;
    public final int flexibility;
    public final boolean isRaw;
    public final boolean forAnnotation;
    public final Set visitedParams;
    public final Object defaultType;

    public TypeAttributes() {
        this(2, 1, false, false, null, null);
    }

    public TypeAttributes(int usage, int flexibility, boolean isRaw, boolean forAnnotation, Set visitedParams, Object defaultType) {
        this.usage = usage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.forAnnotation = forAnnotation;
        this.visitedParams = visitedParams;
        this.defaultType = defaultType;
    }

    /**
     * A copy with the given flexibility, raw flag, visited parameters and default type; each is taken only where its bit
     * in mask (2, 4, 16, 32: the data class's copy$default) is clear, else the attributes' own value stays.
     */
    public static TypeAttributes copy(TypeAttributes attributes, int flexibility, boolean isRaw, Set visitedParams, Object defaultType, int mask) {
        return new TypeAttributes(
            attributes.usage,
            (mask & 2) != 0 ? attributes.flexibility : flexibility,
            (mask & 4) != 0 ? attributes.isRaw : isRaw,
            attributes.forAnnotation,
            (mask & 16) != 0 ? attributes.visitedParams : visitedParams,
            (mask & 32) != 0 ? attributes.defaultType : defaultType
        );
    }

    /**
     * The attributes of a type used as given (kotlin-reflect's TypeUsage.toAttributes): in an annotation unless bit 1 of mask
     * is set, an upper bound of a type parameter (then visited) unless bit 4 is.
     */
    public static TypeAttributes of(int usage, boolean forAnnotation, Object upperBound, int mask) {
        boolean annotation = (mask & 1) == 0 && forAnnotation;
        Object bound = (mask & 4) != 0 ? null : upperBound;
        return new TypeAttributes(usage, 1, false, annotation, bound == null ? null : Collections.singleton(bound), null);
    }
}
