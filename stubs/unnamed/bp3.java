// Stand-in: Compose UI's ComposedModifier (Modifier.composed: a modifier made by a factory when it is materialized)
// under its short name bp3; one element on the chain, holding the factory (the stand-in materializes no factories).
package unnamed;

public final class bp3 implements qs4 {
    public final bi2 factory;

    public bp3(bi2 factory) {
        this.factory = factory;
    }

    @Override
    public boolean a(lh2 predicate) {
        return (Boolean) predicate.b(this);
    }

    @Override
    public Object b(zh2 operation, Object initial) {
        return operation.u(initial, this);
    }
}
