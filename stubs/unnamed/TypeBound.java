// Stand-in: kotlin-reflect's TypeProjection, as CapturedTypeNode refines one (bind: refine, as StyledLayoutNode names it)
// and type enhancement reads it.
package unnamed;

public interface TypeBound {
    TypeBound refine(TypeRefiner typeRefiner);

    /** Whether it is a star projection; its type otherwise (as type enhancement reads them). */
    boolean isStarProjection();

    LayoutInfo getType();

    default TypeBound bind(TypeRefiner typeRefiner) {
        return refine(typeRefiner);
    }
}
