// Stand-in: kotlin-reflect's TypeProjection, as CapturedTypeNode refines one (bind: refine, as StyledLayoutNode names it).
package unnamed;

public interface TypeBound {
    TypeBound refine(TypeRefiner typeRefiner);

    default TypeBound bind(TypeRefiner typeRefiner) {
        return refine(typeRefiner);
    }
}
