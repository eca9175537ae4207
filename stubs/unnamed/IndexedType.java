// Stand-in: kotlin-reflect's TypeParameterDescriptor as AnyIntersectionType tests for it (a type constructor's
// declaration) and WindowUtils' equivalence reads it: its container and index; type enhancement its variance and star projection type.
package unnamed;

public interface IndexedType {
    TypeBase container();

    int getIndex();

    /** Its declared variance (0 invariant, 1 in, 2 out) and the type a star projection of it stands for. */
    int getVariance();

    LayoutInfo starProjectionType();
}
