// Stand-in: kotlin-reflect's DefinitelyNotNullType.makeDefinitelyNotNull under a renamed name: a nullable type whose
// constructor declares a type parameter becomes "T & Any"; one already so is kept; any other type gives null.
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static AnyIntersectionType asNullable(TypeBase type, boolean nullable) {
        if (type instanceof AnyIntersectionType) {
            return (AnyIntersectionType) type;
        }
        if (type instanceof TypeSpec && type.isMarkedNullable() && type.getConstructor() != null
                && type.getConstructor().getValue() instanceof IndexedType) {
            return new AnyIntersectionType(((TypeSpec) type).makeNullableAs(false), nullable);
        }
        return null;
    }
}
