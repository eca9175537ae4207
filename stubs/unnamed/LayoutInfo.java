// Stand-in: the type that the tree's LayoutInfoSource gives and its type descriptors hold and return under the name
// LayoutInfo (kotlin-reflect's KotlinType in those files): unwrap (the unwrapped type; each type here is one) and its
// constructor (ensureResolved).
package unnamed;

public abstract class LayoutInfo {
    public TypeBase unwrap() {
        return (TypeBase) this;
    }

    public LazyTypeRef ensureResolved() {
        return unwrap().getConstructor();
    }
}
