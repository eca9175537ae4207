// Stand-in: kotlin-reflect's lowerIfFlexible and upperIfFlexible under a renamed name: a flexible type's bound, or the
// type itself when it is not flexible.
package unnamed;

public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    public static TypeSpec lowerBound(TypeBase type) {
        return type instanceof PairType ? ((PairType) type).lower : (TypeSpec) type;
    }

    public static TypeSpec upperBound(TypeBase type) {
        return type instanceof PairType ? ((PairType) type).upper : (TypeSpec) type;
    }
}
