// Stand-in: kotlin-reflect's UnwrappedType under its renamed name: a simple (xp6) or flexible (p92) type.
package unnamed;

public abstract class vm7 implements gj3 {
    @Override
    public vm7 u0() {
        return this;
    }
}
