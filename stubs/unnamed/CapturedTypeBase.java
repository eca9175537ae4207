// Stand-in: kotlin-reflect's SimpleType under the member names StyledLayoutNode (NewCapturedType) gives it: each
// TypeBase/TypeSpec member answers through the one it names (getScope the member scope, getFocusOrder the arguments,
// getPosition the attributes, getState the constructor, isEnabled the nullability, copyWithDensity refine, withDensity
// the refined unwrapped type, copyWithEnabled and copyWithLocked the type with a nullability, copyWithPosition the
// type with other attributes).
package unnamed;

import java.util.List;

public abstract class CapturedTypeBase extends TypeSpec {
    public abstract TypeBase withDensity(TypeRefiner refiner);

    public abstract SegmentSource getState();

    public abstract boolean isEnabled();

    public abstract TypeSpec copyWithLocked(boolean nullable);

    public abstract TypeBase copyWithEnabled(boolean nullable);

    public abstract NodePosition getPosition();

    public abstract TypeScope getScope();

    public abstract List getFocusOrder();

    public abstract TypeSpec copyWithPosition(NodePosition attributes);

    public abstract LayoutInfo copyWithDensity(TypeRefiner refiner);

    @Override
    public TypeScope getStarProjection() {
        return getScope();
    }

    @Override
    public List getArguments() {
        return getFocusOrder();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return getPosition();
    }

    @Override
    public LazyTypeRef getConstructor() {
        return (LazyTypeRef) getState();
    }

    @Override
    public boolean isMarkedNullable() {
        return isEnabled();
    }

    @Override
    public LayoutInfo refine(TypeRefiner typeRefiner) {
        return copyWithDensity(typeRefiner);
    }

    @Override
    public TypeBase withNullability(boolean nullable) {
        return copyWithEnabled(nullable);
    }

    @Override
    public TypeBase substitute(TypeRefiner typeRefiner) {
        return withDensity(typeRefiner);
    }

    @Override
    public TypeSpec makeNullableAs(boolean nullable) {
        return copyWithLocked(nullable);
    }

    @Override
    public TypeSpec withAttributes(TypeAttributeSet attributes) {
        return copyWithPosition((NodePosition) attributes);
    }
}
