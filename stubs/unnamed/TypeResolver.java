// Stand-in: two kotlin-reflect pieces under the name TypeResolver. resolve: the runtime SourceElementFactory (each Java
// annotation's source element is one of its own, ResolvedType, as TypeHolder names the source). The class: the resolver
// of a declaration's type parameter bounds (ValueSupplier2 kind 1): its owner's type parameters (a lazy set,
// Owner.typeParameters) and, for one parameter, the super- and subtypes it reaches within a depth.
package unnamed;

import java.util.Collection;

public abstract class TypeResolver {
    public final Owner owner;

    public TypeResolver(Owner owner) {
        this.owner = owner;
    }

    public static ResolvedType resolve(TypeArg annotation) {
        return new ResolvedType();
    }

    public abstract Collection collectSuperTypes(TypeParam typeParam, int depth);

    public abstract Collection collectSubTypes(TypeParam typeParam, int depth);

    public static final class Owner {
        public final Action typeParameters;

        public Owner(Action typeParameters) {
            this.typeParameters = typeParameters;
        }
    }
}
