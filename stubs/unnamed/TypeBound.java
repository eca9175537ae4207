// Stand-in: kotlin-reflect's TypeProjection, as CapturedTypeNode refines one.
package unnamed;

public interface TypeBound {
    TypeBound refine(TypeRefiner typeRefiner);
}
