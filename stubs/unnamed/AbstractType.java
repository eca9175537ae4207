// Stand-in: kotlin-reflect's DelegatingSimpleType under a renamed name: a simple type that answers through its
// delegate, and rewraps what changes (replaceDelegate); makeNullable is left to each subclass.
package unnamed;

import java.util.List;

public abstract class AbstractType extends TypeSpec {
    public abstract TypeSpec getDelegate();

    public abstract AbstractType replaceDelegate(TypeSpec delegate);

    public abstract boolean isStub();

    @Override
    public abstract TypeSpec makeNullable(boolean nullable);

    @Override
    public TypeSpec makeNullableAs(boolean nullable) {
        return makeNullable(nullable);
    }

    @Override
    public TypeBase withNullability(boolean nullable) {
        return makeNullable(nullable);
    }

    @Override
    public TypeSpec withAttributes(TypeAttributeSet attributes) {
        return replaceDelegate(getDelegate().withAttributes(attributes));
    }

    @Override
    public TypeScope getStarProjection() {
        return getDelegate().getStarProjection();
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public SegmentSource getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public LayoutInfo refine(TypeRefiner typeRefiner) {
        return replaceDelegate((TypeSpec) getDelegate().refine(typeRefiner));
    }

    @Override
    public TypeBase substitute(TypeRefiner typeRefiner) {
        return replaceDelegate((TypeSpec) getDelegate().substitute(typeRefiner));
    }
}
