// Stand-in: kotlin-reflect's UnwrappedType (a KotlinType, LayoutInfo here): what CapturedTypeNode overrides of it
// (its member scope as getStarProjection, arguments, attributes, constructor, nullability, refine; withNullability is
// makeNullableAsSpecified, substitute its refinement as an unwrapped type).
package unnamed;

import java.util.List;

public abstract class TypeBase extends LayoutInfo {
    public abstract TypeScope getStarProjection();

    public abstract List getArguments();

    public abstract TypeAttributeSet getAttributes();

    public abstract SegmentSource getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract LayoutInfo refine(TypeRefiner typeRefiner);

    public abstract TypeBase withNullability(boolean nullable);

    public abstract TypeBase substitute(TypeRefiner typeRefiner);
}
