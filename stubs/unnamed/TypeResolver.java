// Stand-in: kotlin-reflect's resolver of a declaration's type parameter bounds (ValueSupplier2 kind 1) under the name
// TypeResolver: its owner's type parameters (a lazy set, Owner.typeParameters) and, for one parameter, the super- and
// subtypes it reaches within a depth, which each resolver gives.
package unnamed;

import java.util.Collection;

public abstract class TypeResolver {
    public final Owner owner;

    public TypeResolver(Owner owner) {
        this.owner = owner;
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
