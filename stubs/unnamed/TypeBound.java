// Stand-in: kotlin-reflect's TypeProjection, as CapturedTypeNode refines one (bind: refine, as StyledLayoutNode names it)
// and type enhancement reads and makes it (Projection).
package unnamed;

public interface TypeBound {
    TypeBound refine(TypeRefiner typeRefiner);

    /** Whether it is a star projection; its type otherwise (as type enhancement reads them). */
    boolean isStarProjection();

    LayoutInfo getType();

    /** Its kind: 0 invariant, 1 in, 2 out. */
    int getProjectionKind();

    default TypeBound bind(TypeRefiner typeRefiner) {
        return refine(typeRefiner);
    }
}
