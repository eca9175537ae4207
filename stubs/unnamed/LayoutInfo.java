// Stand-in: the type that the tree's LayoutInfoSource gives and its type descriptors hold and return under the name
// LayoutInfo (kotlin-reflect's KotlinType in those files): unwrap (the unwrapped type; each type here is one), its
// constructor, and that constructor as a declared one (ensureResolved).
package unnamed;

public abstract class LayoutInfo {
    /** Its type constructor (a KotlinType's). */
    public abstract SegmentSource getConstructor();

    /** The type under any wrapper: an unwrapped type is its own. */
    public TypeBase unwrap() {
        return (TypeBase) this;
    }

    public LazyTypeRef ensureResolved() {
        return (LazyTypeRef) unwrap().getConstructor();
    }
}
