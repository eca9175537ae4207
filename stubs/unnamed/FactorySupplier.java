// Stand-in: Media3's memoizing Supplier lambdas under a renamed name: kind 2 supplies the media source factory
// the player builder was given.
package unnamed;

public final class FactorySupplier {
    public final int kind;
    public final Object value;

    public FactorySupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object get() {
        return this.value;
    }
}
