// Stand-in: two kotlin-reflect helpers under the name TypeUtils. asNullable: DefinitelyNotNullType.makeDefinitelyNotNull
// (a nullable type whose constructor declares a type parameter becomes "T & Any"; one already so is kept; any other
// type gives null). createScope: TypeIntersectionScope.create (the member scope of the given types under a debug name,
// a TypeScope that keeps them; nothing here looks members up). For WindowUtils' equivalence: isExcluded (a local
// declaration, none here) and keyOf (a class's key, its type constructor).
package unnamed;

import java.util.Collection;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static AnyIntersectionType asNullable(TypeBase type, boolean nullable) {
        if (type instanceof AnyIntersectionType) {
            return (AnyIntersectionType) type;
        }
        if (type instanceof TypeSpec && type.isMarkedNullable() && type.getConstructor() instanceof LazyTypeRef
                && ((LazyTypeRef) type.getConstructor()).getValue() instanceof IndexedType) {
            return new AnyIntersectionType(((TypeSpec) type).makeNullableAs(false), nullable);
        }
        return null;
    }

    public static TypeScope createScope(String debugName, Collection types) {
        return new TypeScope() {
            @Override
            public String toString() {
                return debugName + " " + types;
            }
        };
    }

    /** For MultiRoleHolder's Java type resolver: the type with other annotations. */
    public static TypeModel replaceAnnotations(TypeModel type, AnnotationContainer annotations) {
        if (type instanceof FlexibleTypeModel) {
            FlexibleTypeModel flexible = (FlexibleTypeModel) type;
            return new FlexibleTypeModel((SimpleTypeModel) replaceAnnotations(flexible.lower, annotations), (SimpleTypeModel) replaceAnnotations(flexible.upper, annotations));
        }
        SimpleTypeModel simple = (SimpleTypeModel) type;
        return new SimpleTypeModel(annotations, simple.constructorModel(), simple.arguments, simple.nullable);
    }

    /** A type argument of the given variance; invariant where the parameter already declares that variance. */
    public static TypeProjectionModel projection(TypeModel type, int variance, TypeParameterModel parameter) {
        return new TypeProjection(parameter != null && parameter.variance() == variance ? 1 : variance, type);
    }

    /** Whether the parameter is among those already visited. */
    public static boolean isVisited(TypeParameterModel parameter, Object unused, java.util.Set visited) {
        return visited != null && visited.contains(parameter);
    }

    public static boolean isExcluded(TypeNode node) {
        return false;
    }

    public static Object keyOf(ClassType classType) {
        return classType.identityKey();
    }
}
