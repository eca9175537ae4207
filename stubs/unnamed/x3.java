// Stand-in: kotlin-reflect's AbstractTypeParameterDescriptor under its renamed name: Y is its default type (a simple
// type over its own constructor).
package unnamed;

public abstract class x3 implements zj7, gj3.Constructor {
    private final xp6 defaultType = new xp6(this);

    public xp6 Y() {
        return defaultType;
    }

    @Override
    public gj3.Constructor t() {
        return this;
    }

    @Override
    public yv0 a() {
        return this;
    }

    @Override
    public gj3 starProjectionType() {
        return getUpperBounds().isEmpty() ? defaultType : (gj3) getUpperBounds().get(0);
    }
}
