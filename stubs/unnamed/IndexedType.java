// Stand-in: kotlin-reflect's TypeParameterDescriptor as AnyIntersectionType tests for it (a type constructor's
// declaration) and WindowUtils' equivalence reads it: its container and index.
package unnamed;

public interface IndexedType {
    TypeBase container();

    int getIndex();
}
