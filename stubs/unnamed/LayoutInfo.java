// Stand-in: the type that the tree's LayoutInfoSource gives and its type descriptors hold and return under the name
// LayoutInfo (kotlin-reflect's KotlinType in those files); no member is called on it in the build.
package unnamed;

public abstract class LayoutInfo {
    /** Its type constructor (a KotlinType's). */
    public abstract SegmentSource getConstructor();

    /** The type under any wrapper: an unwrapped type is its own. */
    public TypeBase unwrap() {
        return (TypeBase) this;
    }
}
